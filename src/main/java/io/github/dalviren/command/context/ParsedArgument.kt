/*
 * Pairs one matched text with the node it matched, or with an EmptyNode for unmatched trailing
 * text.
 */
package io.github.dalviren.command.context

import io.github.dalviren.command.tree.ArgumentCommandNode

class ParsedArgument<S>(
    val name: String,
    val node: ArgumentCommandNode<S>
)
