package startup

import android.app.Application

/** Made once the ad SDKs are started; nothing in the app reads more of it than the application and name. */
class AppInitializer(val application: Application, val name: String)
