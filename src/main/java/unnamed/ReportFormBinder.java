package unnamed;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import app.welrizo.sdk.ReportReason;
import app.welrizo.sdk.ReportSubject;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.plugin.report.PluginReportActivity;

/**
 * Fills the report screen from its report: the plugin reported (id and version), the result text
 * for a result report, and one reason button per reason the library knows.
 */
public final class ReportFormBinder {
    private ReportFormBinder() {
    }

    public static void bind(PluginReportActivity activity, FeedbackBinding binding) {
        ReportView viewModel = activity.getViewModel();
        Object report = viewModel.report;
        ReportSubject subject;
        String resultText = null;
        if (report instanceof PluginReport) {
            subject = ((PluginReport) report).subject;
        } else {
            subject = ((ResultReport) report).subject;
            resultText = ((ResultReport) report).resultText;
        }
        TextView intro = binding.root.findViewById(R.id.tvIntro);
        intro.setText(subject.getId() + " " + subject.getVersion());
        boolean hasResult = resultText != null;
        binding.resultContainer.removeAllViews();
        if (hasResult) {
            TextView resultView = new TextView(activity);
            resultView.setText(resultText);
            binding.resultContainer.addView(resultView);
        }
        binding.resultContainer.setVisibility(hasResult ? View.VISIBLE : View.GONE);
        binding.includeSwitch.setVisibility(hasResult ? View.VISIBLE : View.GONE);
        binding.footerText.setVisibility(hasResult ? View.VISIBLE : View.GONE);
        binding.includeSwitch.setChecked(viewModel.includeResult);
        binding.footerText.setText(R.string.report_include_result_footer);
        binding.reasonGroup.removeAllViews();
        for (ReportReason reason : ReportReason.values()) {
            RadioButton button = new RadioButton(activity);
            button.setId(View.generateViewId());
            // The library's ReportReason has UNKNOWN alone, which stands for any other reason.
            button.setText(R.string.report_reason_other);
            button.setOnClickListener(v -> viewModel.reason = reason);
            binding.reasonGroup.addView(button);
            if (reason == viewModel.reason) {
                binding.reasonGroup.check(button.getId());
            }
        }
    }
}
