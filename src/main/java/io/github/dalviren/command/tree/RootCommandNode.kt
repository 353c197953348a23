/*
 * Serves as the tree's entry point, parsing a whole string into a fresh context from cursor 0.
 */
package io.github.dalviren.command.tree

import io.github.dalviren.command.context.CommandContext
import io.github.dalviren.command.context.CommandContextBuilder

open class RootCommandNode<S> : ArgumentCommandNode<S>() {
    fun command(vararg names: String, init: ArgumentCommandNode<S>.() -> Unit) {
        names.forEach {
            // Unlike then, init runs once per name, so each alias gets its own node.
            val node = ArgumentCommandNode<S>().also(init)
            addChild(it, node)
        }
    }

    fun commandExecute(vararg arg: String, init: CommandContext<S>.() -> Unit) {
        command(*arg) { execute(init) }
    }

    fun parse(command: String, source: S): CommandContextBuilder<S> {
        val context = CommandContextBuilder(source, command)
        parse(context)
        return context
    }

    /**
     * Skips EmptyNode entries, so trailing free text still runs the deepest matched node; null
     * when no top-level key matched.
     */
    private fun getLastNode(context: CommandContext<S>) =
        context.argument.filterNot { it.node is EmptyNode<S> }.lastOrNull()?.node

    fun execute(context: CommandContext<S>) {
        getLastNode(context)?.execute?.invoke(context)
    }

    fun tab(context: CommandContext<S>): Collection<String> {
        // With no match, completion yields an empty list and execute does nothing.
        return getLastNode(context)?.tab?.invoke(context) ?: arrayListOf()
    }
}
