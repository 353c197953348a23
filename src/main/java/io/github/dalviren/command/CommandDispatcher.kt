/*
 * Builds the command tree once from init; execute and tab each parse the input afresh, then run or
 * ask the deepest matched node.
 */
package io.github.dalviren.command

import io.github.dalviren.command.tree.RootCommandNode

open class CommandDispatcher<S>(init: RootCommandNode<S>.() -> Unit) {
    protected val root = RootCommandNode<S>().also(init)

    fun execute(command: String, source: S) {
        root.execute(root.parse(command, source))
    }

    fun tab(command: String, source: S): Collection<String> {
        return root.tab(root.parse(command, source))
    }
}
