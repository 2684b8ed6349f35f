package unnamed

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.welrizo.v1.ui.settings.PluginOptionsActivity
import com.google.gson.JsonElement
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The plugin options screen's buttons: kind 0 closes it, kind 1 saves the options as defaults
 * and/or runs the function with them, any other kind loads the form again.
 */
class OptionsClickHandler(private val activity: PluginOptionsActivity, private val kind: Byte) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind.toInt()) {
            0 -> activity.finish()
            1 -> submit()
            else -> activity.viewModel.refresh()
        }
    }

    private fun submit() {
        val views = activity.views
        val formView = views.formContainer
        val model = formView.model
        val values = formView.schema
        // A function without options runs with none.
        var options: String? = null
        if (model != null && values != null) {
            val result = SchemaValidator.validate(model, values, null)
            @Suppress("UNCHECKED_CAST")
            val problems = result.extra as? List<FormProblem2> ?: emptyList()
            if (problems.isNotEmpty()) {
                formView.setProblems(problems)
                // Scrolls to the first problem the form shows.
                val error = PluginOptionsActivity.findFormError(formView)
                if (error != null) {
                    val bounds = Rect()
                    error.getDrawingRect(bounds)
                    views.scrollView.offsetDescendantRectToMyCoords(error, bounds)
                    views.scrollView.smoothScrollTo(0, bounds.top)
                }
                return
            }
            options = (result.payload as? JsonElement)?.toString() ?: "{}"
        }
        val viewModel = activity.viewModel
        views.saveFailureView.visibility = View.GONE
        views.primaryButton.isEnabled = false
        activity.lifecycleScope.launch {
            try {
                viewModel.submit(options)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                views.saveFailureView.text = e.message ?: e.toString()
                views.saveFailureView.visibility = View.VISIBLE
                views.primaryButton.isEnabled = true
                return@launch
            }
            // A started run takes over the panel, so closing must not release it.
            activity.keepAlive = !viewModel.defaults
            activity.finish()
        }
    }
}
