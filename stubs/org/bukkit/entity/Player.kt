// Stand-in for the Bukkit API's Player; a real server supplies it.
package org.bukkit.entity

import org.bukkit.command.CommandSender

/**
 * Empty in this stub, unlike Bukkit's Player, which declares many methods.
 */
interface Player : CommandSender
