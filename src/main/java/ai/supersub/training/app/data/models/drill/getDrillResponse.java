/*
 * Gson fills drill and message from the SerializedName keys; either stays null when absent, and
 * the class only reads them out.
 */
package ai.supersub.training.app.data.models.drill;

import com.google.gson.annotations.SerializedName;

/**
 * The drill endpoint's answer: the drill itself and the server's message.
 */
public final class getDrillResponse {

    @SerializedName("drill")
    private Drill drill;

    @SerializedName("message")
    private String message;

    public Drill getDrill() {
        return drill;
    }

    public String getMessage() {
        return message;
    }
}
