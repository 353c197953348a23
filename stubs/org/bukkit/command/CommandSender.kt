// Stand-in for the Bukkit API's CommandSender; a real server supplies it.
package org.bukkit.command

/**
 * Empty in this stub, unlike Bukkit's CommandSender, which declares methods such as sendMessage.
 */
interface CommandSender
