package io.github.dalviren.command.tree

open class CommandNode<S> {
    /**
     * Linked map keeps insertion order, which decides which key wins a match.
     */
    protected val children: HashMap<String, ArgumentCommandNode<S>> = linkedMapOf()

    val child: Map<String, ArgumentCommandNode<S>>
        get() = children.toMutableMap()

    fun addChild(name: String, commandNode: ArgumentCommandNode<S>) {
        children[name] = commandNode
    }
}
