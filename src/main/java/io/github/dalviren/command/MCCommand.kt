/*
 * Reads a context's source as a Player: player throws ClassCastException for other senders, while
 * playerOrNull returns null.
 */
package io.github.dalviren.command

import io.github.dalviren.command.context.CommandContext
import org.bukkit.command.CommandSender
import org.bukkit.entity.Player

val CommandContext<CommandSender>.player
    get() = source as Player

val CommandContext<CommandSender>.playerOrNull
    get() = source as? Player
