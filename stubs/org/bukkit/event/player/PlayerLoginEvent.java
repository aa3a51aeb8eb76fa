// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.event.Event;

public class PlayerLoginEvent extends Event {

    /**
     * Only two results; Bukkit also has banned, whitelist and other kicks.
     */
    public enum Result {
        ALLOWED, KICK_FULL
    }

    private Result result = Result.ALLOWED;
    private String message = "";

    public Result getResult() {
        return result;
    }

    public String getKickMessage() {
        return message;
    }

    public void disallow(Result result, String message) {
        this.result = result;
        this.message = message;
    }
}
