package tasks

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.launch
import norvetec.countablepad.ui.main.MainActivity

/** Once the list screen's pending task is done, filters its notes by the colour key (kind 8). */
class ResultCompleteListener(private val kind: Int, private val activity: MainActivity, private val name: String) :
    OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        activity.lifecycleScope.launch { activity.filterText(name) }
    }
}
