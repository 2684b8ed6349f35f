/*
 * Links a date text watcher to a wq5 selector and a ResultCallback8 listener; each override
 * updates the selector, sets its error through wq5.c, and then notifies the listener.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

public final class DateTextWatcher2 extends com.google.android.material.datepicker.i {
  public final wq5 dateSelector;
  public final ResultCallback8 listener;
  public final TextInputLayout inputLayout;

  public DateTextWatcher2(
          wq5 dateSelector,
          String str,
          DateFormat dateFormat,
          TextInputLayout textInputLayout,
          com.google.android.material.datepicker.c constraints,
          ResultCallback8 dateTextWatcher,
          TextInputLayout textInputLayout2
  ) {
    super(str, dateFormat, textInputLayout, constraints);
    this.dateSelector = dateSelector;
    this.listener = dateTextWatcher;
    this.inputLayout = textInputLayout2;
  }

  @Override // com.google.android.material.datepicker.i
  public void a() {
    // Copies the error now shown on the second TextInputLayout into the selector before onComplete
    // runs.
    CharSequence error = this.inputLayout.getError();
    wq5.c(this.dateSelector, error);
    this.listener.onComplete();
  }

  @Override // com.google.android.material.datepicker.i
  public void b(Long selection) {
    wq5 dateSelector = this.dateSelector;
    // A null selection goes to wq5.a, any other to P; the error is then cleared with null and the
    // listener gets the value of J().
    if (selection == null) {
      wq5.a(dateSelector);
    } else {
      dateSelector.P(selection);
    }
    wq5.c(dateSelector, null);
    this.listener.onResult(dateSelector.J());
  }
}
