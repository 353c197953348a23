/*
 * Tests the command dispatcher against a small tree: "give" (alias "g"), its children "apple"/"ap"
 * with their own tab list, and "x" then "y". Each handler appends its context to the shared runs
 * list. run() clears that list before executing a line, so assertions read only the contexts
 * recorded for that line. The tests cover which handler runs and with what label, args and source,
 * tab suggestions, player access, case-insensitive whole-word matching, and how often builder
 * blocks run.
 */
package io.github.dalviren.command

import io.github.dalviren.command.context.CommandContext
import org.bukkit.command.CommandSender
import org.bukkit.entity.Player
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class CommandDispatcherTest {
    private val player = object : Player {}
    private val console = object : CommandSender {}
    private val runs = mutableListOf<CommandContext<CommandSender>>()

    private val dispatcher = CommandDispatcher<CommandSender> {
        command("give", "g") {
            execute { runs += this }
            then("apple", "ap") {
                tab { listOf("16") }
                execute { runs += this }
            }
            then("x") {
                thenExecute("y") { runs += this }
            }
        }
    }

    /**
     * Returns one list per recorded context, the label followed by its args.
     */
    private fun run(line: String, sender: CommandSender = player, commands: CommandDispatcher<CommandSender> = dispatcher) =
        runs.also { it.clear(); commands.execute(line, sender) }.map { listOf(it.label) + it.args }

    @Test
    fun `execute runs the deepest matched handler with label, args and source`() {
        assertEquals(listOf(listOf("give", "apple")), run("give apple", console))
        assertSame(console, runs.single().source)
        // The trailing space is dropped, and the text after "ap" is expected as the single arg "2
        // x".
        assertEquals(listOf(listOf("give", "ap", "2 x")), run("give ap 2 x "))
        assertEquals(listOf(listOf("g")), run("g"))
        assertEquals(listOf(listOf("give", "x", "y")), run("give x y"))
        assertEquals(emptyList<List<String>>(), run("take apple"))
    }

    @Test
    fun `tab gives child names, a node's own tab, or nothing`() {
        // A trailing space after "give" asks for its children, every alias in declaration order.
        assertEquals(listOf("apple", "ap", "x"), dispatcher.tab("give ", player).toList())
        assertEquals(listOf("16"), dispatcher.tab("g apple 1", player).toList())
        assertEquals(emptyList<String>(), dispatcher.tab("take ", player).toList())
    }

    @Test
    fun `player and playerOrNull read the sender`() {
        run("give")
        assertSame(player, runs.single().player)
        assertSame(player, runs.single().playerOrNull)
        run("give", console)
        assertNull(runs.single().playerOrNull)
        // A console sender has no player, so the non-null accessor throws instead of returning
        // null.
        assertThrows<ClassCastException> { runs.single().player }
    }

    @Test
    fun `matching is case-insensitive and by whole word`() {
        assertEquals(listOf(listOf("give", "apple")), run("GIVE Apple"))
        // "g" is declared first, yet "give" still matches the whole word "give" rather than
        // stopping at its prefix.
        val shortFirst = CommandDispatcher<CommandSender> { commandExecute("g", "give") { runs += this } }
        assertEquals(listOf(listOf("give")), run("give", commands = shortFirst))
    }

    @Test
    fun `then shares one node between names, command runs init once a name`() {
        var thenInits = 0
        var commandInits = 0
        CommandDispatcher<CommandSender> {
            command("x", "y") { commandInits++ }
            then("a", "b") { thenInits++ }
        }
        // command() runs its block once for each of its two names, while then() runs its block
        // once for both.
        assertEquals(2, commandInits)
        assertEquals(1, thenInits)
    }
}
