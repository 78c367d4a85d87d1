package dralalio.launcher.theming.wallpapers

import app.launcher.ApiClient
import app.launcher.UrlBuilder
import app.launcher.configure
import app.launcher.send
import common.CollectionHandler
import dralalio.launcher.util.exception.ServerConnectionException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Request

/** Loads the wallpaper collections' manifest from the backend (api/wallpapers/manifest). */
class WallpaperCollectionClient(private val apiClient: ApiClient) : CollectionHandler {
    @Throws(ServerConnectionException::class)
    override fun getManifest(): WallpaperCollectionManifest {
        val url = UrlBuilder().configure(true).addPathSegment("wallpapers").addPathSegment("manifest").build()
        val body = apiClient.client.send(Request.Builder().url(url).build())
        return try {
            val manifest = json.parseToJsonElement(body).jsonObject
            WallpaperCollectionManifest(
                json.decodeFromJsonElement(ListSerializer(infoSerializer), manifest.getValue("items")),
                manifest.getValue("baseUrl").jsonPrimitive.content,
            )
        } catch (e: SerializationException) {
            throw ServerConnectionException("The wallpaper manifest is unreadable.", e)
        } catch (e: NoSuchElementException) {
            throw ServerConnectionException("The wallpaper manifest is incomplete.", e)
        }
    }

    private companion object {
        val json = Json { ignoreUnknownKeys = true }

        @Suppress("UNCHECKED_CAST")
        val infoSerializer = WallpaperInfo.`$serializer`.INSTANCE as KSerializer<WallpaperInfo>
    }
}
