/*
 * Defines a tree node with its own completion and execution lambdas. parse consumes one
 * whitespace-delimited key per level, records it in the context and recurses into that child; text
 * no key matches is recorded as one argument and ends the walk.
 */
package io.github.dalviren.command.tree

import io.github.dalviren.command.context.CommandContext
import io.github.dalviren.command.context.CommandContextBuilder
import io.github.dalviren.command.context.ParsedArgument

open class ArgumentCommandNode<S> : CommandNode<S>() {
    /**
     * By default suggests this node's own child keys.
     */
    var tab: CommandContext<S>.() -> Collection<String> = { child.keys }
    var execute: CommandContext<S>.() -> Unit = {}

    val defTab
        get() = child.keys.toTypedArray()

    /**
     * One node, built once, is shared by every alias, so all aliases lead to the same subtree.
     */
    fun then(vararg arg: String, init: ArgumentCommandNode<S>.() -> Unit) {
        val node = ArgumentCommandNode<S>().also(init)
        arg.forEach {
            addChild(it, node)
        }
    }

    fun thenExecute(vararg arg: String, init: CommandContext<S>.() -> Unit) {
        then(*arg) { execute(init) }
    }

    fun execute(init: CommandContext<S>.() -> Unit) {
        this.execute = init
    }

    fun tab(init: CommandContext<S>.() -> Collection<String>) {
        this.tab = init
    }

    open fun parse(context: CommandContextBuilder<S>) {
        val reader = context.reader
        // Matching is case-insensitive, of a key against the whole next word after the cursor; the
        // first matching entry in insertion order wins.
        val remaining = context.command.substring(reader.cursor)
        // number of leading whitespace characters before the next argument
        val trimCount = remaining.indices.firstOrNull { !remaining[it].isWhitespace() } ?: 0
        val remainingTrimmed = remaining.substring(trimCount)
        val matchedChild = child.entries.filter {
            remainingTrimmed.startsWith(prefix = it.key, ignoreCase = true)
                && remainingTrimmed.getOrElse(it.key.length) { ' ' }.isWhitespace()
        }.firstNotNullOfOrNull {
            // Only the first matching entry gets here, since its non-null value stops the search;
            // for "tp  bob" at cursor 0, key "tp" moves the cursor to 2, and the next level then
            // skips two spaces.
            reader.cursor += (it.key.length + trimCount)
            context.argument.add(ParsedArgument(it.key, it.value))
            it.value
        }
        if(matchedChild == null && remainingTrimmed.isNotBlank()){
            // Keeps all the rest as one argument, inner spaces included: an unmatched "bob 5 "
            // becomes "bob 5".
            context.argument.add(ParsedArgument(remainingTrimmed.trimEnd(), EmptyNode()))
        }
        matchedChild?.parse(context)
    }
}
