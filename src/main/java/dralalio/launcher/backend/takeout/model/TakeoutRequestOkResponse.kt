package dralalio.launcher.backend.takeout.model

import org.json.JSONObject

/** The backend's answer to a data takeout request: the id the user quotes to receive the data. */
data class TakeoutRequestOkResponse(@JvmField val requestId: String) {
    companion object {
        @JvmStatic
        fun fromJson(json: String): TakeoutRequestOkResponse =
            TakeoutRequestOkResponse(JSONObject(json).getString("requestId"))
    }
}
