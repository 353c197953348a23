/*
 * Collects the arguments matched for one input string; label is the first argument's name and args
 * are the rest, both empty when nothing matched.
 */
package io.github.dalviren.command.context

open class CommandContext<S>(
    val source: S,
    val command: String
) {
    val argument: ArrayList<ParsedArgument<S>> = arrayListOf()

    val label
        get() = if (argument.isEmpty()) "" else argument[0].name
    val args: List<String>
        get() = if (argument.isEmpty()) arrayListOf() else argument.subList(1, argument.size).map { it.name }
}
