// Stand-in for the app-name helper of UpdateAppUtils' extension package (extension.getAppName),
// which is not served here.
package extension

import android.content.Context

/** The app's label as the launcher shows it. */
fun getAppName(context: Context): String =
    context.applicationInfo.loadLabel(context.packageManager).toString()
