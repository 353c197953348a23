/*
 * Holds the parse position, a character index into the command string that matched nodes advance.
 */
package io.github.dalviren.command

class StringReader(
    var cursor: Int = 0
)
