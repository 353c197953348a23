/*
 * Adds a cursor, starting at index 0, to a context while the tree parses.
 */
package io.github.dalviren.command.context

import io.github.dalviren.command.StringReader

class CommandContextBuilder<S>(
    source: S,
    command: String
) : CommandContext<S>(source, command) {
    val reader = StringReader()
}
