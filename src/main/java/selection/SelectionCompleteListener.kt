package selection

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.launch
import norvetec.countablepad.ui.main.MainActivity

/** Once the list screen's pending task is done, shows the notes of the chosen folder. */
class SelectionCompleteListener(private val activity: MainActivity, private val folderId: Int) :
    OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        activity.lifecycleScope.launch { activity.refreshPageRetry(folderId) }
    }
}
