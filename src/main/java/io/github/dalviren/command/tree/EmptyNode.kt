/*
 * Tags unmatched trailing text; RootCommandNode skips it when choosing which node runs.
 */
package io.github.dalviren.command.tree

import io.github.dalviren.command.context.CommandContextBuilder

class EmptyNode<S> : ArgumentCommandNode<S>() {
    override fun parse(context: CommandContextBuilder<S>) {}
}
