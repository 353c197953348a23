import io.github.dalviren.command.CommandDispatcher
import io.github.dalviren.command.playerOrNull
import org.bukkit.command.CommandSender
import org.bukkit.entity.Player

/** A plugin's commands: "give" (or "g") with an item, and "help". */
object ExampleCommands : CommandDispatcher<CommandSender>({
    command("give", "g") {
        execute { println("usage: /$label <apple|sword> [amount]") }
        then("apple", "a") {
            tab { listOf("1", "16", "64") }
            // args[0] is the matched name, "apple" or "a"; args[1], if present, holds the rest of
            // the line, so "give apple 16" prints 16.
            execute { println("gave ${args.getOrElse(1) { "1" }} apple to ${if (playerOrNull != null) "the player" else "the console"}") }
        }
        thenExecute("sword") { println("gave a sword, args $args") }
    }
    commandExecute("help") { println("commands: give, help") }
})

/** Runs each line of standard input as a command typed by a player, as the server would. */
fun main() {
    val player = object : Player {}
    // Stops at end of input, where readLine returns null.
    generateSequence(::readLine).forEach { line ->
        println("> $line  tab: ${ExampleCommands.tab(line, player)}")
        ExampleCommands.execute(line, player)
    }
}
