/*
 * Maps the device's user profiles to their serial numbers in both directions and switches
 * work-profile quiet mode. refreshProfiles rebuilds both maps from UserManager at construction and
 * whenever a managed profile is added or removed. Lookups read the maps under the object's lock,
 * but the own user's handle and serial are answered without it. setQuietMode checks the SDK level,
 * then on the IO dispatcher applies one on/off value to every profile except the own one.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.os.Process
import android.os.UserHandle
import android.os.UserManager
import android.util.ArrayMap
import androidx.core.content.getSystemService
import dralalio.launcher.item_info.SetWorkProfileQuietModeException
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileManager(
  context: Context,
  host: ServiceHost,
) : BroadcastListener, ProfileObserver, UserLookup, ProfileHost, HelpHost, ProfileSerials, UserProvider.UserAccess {
  private val userManager = context.getSystemService<UserManager>()!!
  private val packageManager = context.packageManager

  private val myHandle = Process.myUserHandle()
  @JvmField val ownSerial = this.userManager.getSerialNumberForUser(this.myHandle)
  private lateinit var profileIndex: ProfileIndex<UserHandle>
  private lateinit var serialsByHandle: ArrayMap<UserHandle, Long>

  fun createCallback(): ProfileCallback = synchronized(this) { ProfileCallback(this) }

  init {
    // Runs before registering with the host, so both lateinit maps exist before any broadcast can
    // reach onProfileBroadcast.
    this.refreshProfiles()
    (host as ObserverHost).userManager += this
  }

  fun getHandleForSerial(serial: Long): UserHandle? =
    if (serial == this.ownSerial) this.myHandle else synchronized(this) { this.profileIndex[serial] }

  suspend fun setQuietMode(enabled: Boolean?) {
    if (!SdkLevels.isAtLeastPie) {
      throw SetWorkProfileQuietModeException(2, "Android version below Android 9", null)
    }

    try {
      withContext(Dispatchers.IO) {
        applyQuietMode(this@ProfileManager, enabled)
      }
    } catch (exception: SecurityException) {
      // Code 1 marks a denied request; code 2 above marks an unsupported Android version.
      throw SetWorkProfileQuietModeException(1, null, exception)
    }
  }

  // Turns the work profiles' quiet mode on or off (null: the opposite of the first work profile's state).
  private fun applyQuietMode(manager: ProfileManager, enabled: Boolean?) {
    // The copy is taken under the lock, so the requests below run without holding it; with the own
    // user plus one work profile, one handle remains.
    val profiles = synchronized(manager) { ArrayList(manager.serialsByHandle.keys) }.filter { it != manager.myHandle }
    if (profiles.isEmpty()) return
    // With null, a quiet first work profile gives enable = false, so all of them are woken.
    val enable = enabled ?: !manager.userManager.isQuietModeEnabled(profiles[0])
    for (profile in profiles) {
      manager.userManager.requestQuietModeEnabled(enable, profile)
    }
  }

  @Synchronized
  private fun refreshProfiles() {
    // Fresh maps replace the old ones, so removed profiles drop out; a null profile list leaves
    // both empty.
    this.profileIndex = ProfileIndex(null)
    this.serialsByHandle = ArrayMap()
    val profiles = this.userManager.userProfiles
    if (profiles != null) {
      for (profile in profiles) {
        val serial = this.userManager.getSerialNumberForUser(profile)
        this.profileIndex[serial] = profile
        this.serialsByHandle[profile] = serial
      }
    }
  }

  fun getSerialForHandle(handle: UserHandle?): Long =
    if (handle == this.myHandle) this.ownSerial else handle?.let {
      synchronized(this) { this.serialsByHandle[handle] }
    } ?: -1

  override fun onProfileBroadcast(intent: Intent, action: String?) {
    // Refresh profiles if changed.
    if (action == Intent.ACTION_MANAGED_PROFILE_ADDED || action == Intent.ACTION_MANAGED_PROFILE_REMOVED) {
      this.refreshProfiles()
    }
  }

  // The names the check of installed apps calls these by.
  fun callback(): ProfileCallback = createCallback()
  fun getSerialForUser(handle: UserHandle?): Long = getSerialForHandle(handle)

  @Synchronized
  fun hasMultipleProfiles() = this.serialsByHandle.size > 1

  @Synchronized
  fun getProfileHandles() = ArrayList(this.serialsByHandle.keys)
}
