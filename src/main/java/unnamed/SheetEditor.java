/*
 * Builds a bottom-sheet edit dialog for one form field in code. A vertical LinearLayout holds a
 * bold title, then either a SecretInputView or an EditText row typed from the field's kind and
 * number constraints, then a help note and an OK button. The input branch stores a task in an
 * ObjectHolder, and the button's DialogClickHandler receives that holder along with the config,
 * dialog, onSave, note view and host. The same note view, config and host go to the input's
 * listeners. The dialog opens expanded with the soft keyboard requested.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.welrizo.v1.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * 表单字段的底部弹窗编辑器。
 *
 * <p>读取字段元数据与当前值，按字段类型渲染输入控件（密钥输入或普通输入框），
 * 点击「确定」后由 {@link DialogClickHandler} 处理。</p>
 */
public abstract class SheetEditor {
    /**
     * 打开字段编辑弹窗。
     */
    public static void showEditSheet(Context ctx, InputConfig config, Function1 onSave) {
        String ph = config.hint;
        SettingsDialog dlg = new SettingsDialog(ctx);
        ContextHolder host = new ContextHolder(ctx, (byte) 1);
        FieldNode ref = config.ref;
        List path = ref.path;
        FieldKind type = ref.type;
        // Path segments are joined with dots; for example, [net, proxy] gives net.proxy.
        String key = CollectionUtils.join(path, ".", null, null, null, 62);

        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        // The tag prefixes the dotted key, giving sheet:edit:net.proxy in that example.
        root.setTag("sheet:edit:" + key);
        root.setPadding(DensityUtil.dp(20), DensityUtil.dp(20), DensityUtil.dp(20), DensityUtil.dp(20));

        // 标题
        TextView tvTitle = new TextView(ctx);
        tvTitle.setText(ref.title);
        ToneStyles.applyTextStyle(tvTitle, TextStyle.LARGE);
        tvTitle.setTextColor(ctx.getColor(R.color.popup_title));
        tvTitle.setTypeface(tvTitle.getTypeface(), Typeface.BOLD);
        ViewTooltips.setTooltipEnabled(tvTitle, true);
        root.addView(tvTitle);

        TextView tvNote = new TextView(ctx);
        ToneStyles.applyTextStyle(tvNote, TextStyle.SMALL);
        tvNote.setPadding(0, DensityUtil.dp(6), 0, 0);
        tvNote.setTag("sheet-note");
        // The note gets its text and visibility now, but it is added to root only after the input.
        bindNote(tvNote, config, host);

        // Whichever branch runs sets holder.value; the OK handler is given the holder itself, so
        // it sees that stored task.
        ObjectHolder holder = new ObjectHolder();
        InputKind2 kind = config.kind;
        switch (kind) {
            // 密钥字段
            case SECRET:
                // The secret state is seeded with config.mask and the field's required flag.
                SecretInputState sec = new SecretInputState(12, null, config.mask, ref.required);
                SecretInputView sv = new SecretInputView(ctx);
                // With no config hint, the hint is form_secret_paste_hint formatted with the field
                // title; the view is tagged sheet-input, as the plain EditText is.
                SecretInputView.bindDefault$default(sv, sec, ph != null ? ph : ctx.getString(R.string.form_secret_paste_hint, ref.title), "sheet-input", new TaskDispatcher2(tvNote, config, host, (byte) 10)::invoke, 56);
                LinearLayout.LayoutParams lpSv = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                lpSv.topMargin = DensityUtil.dp(12);
                root.addView(sv, lpSv);
                // This branch stores a task over the state object, not over the view.
                holder.value = new CameraQuirkTask(sec, (byte) 29);
                break;
            // 普通输入框，可带后缀文本
            default:
                LinearLayout row = new LinearLayout(ctx);
                row.setGravity(Gravity.CENTER_VERTICAL);
                // The row draws the input background and side padding, which is why the EditText
                // clears its own background below.
                row.setBackgroundResource(R.drawable.bg_form_input);
                row.setPadding(DensityUtil.dp(12), 0, DensityUtil.dp(12), 0);

                EditText et = new EditText(ctx);
                et.setText(config.value);
                et.setHint(ph);
                et.setHintTextColor(ctx.getColor(R.color.setting_message));
                et.setTextColor(ctx.getColor(R.color.setting_title));
                ToneStyles.applyTextStyle(et, TextStyle.LARGE);
                et.setBackground(null);
                et.setSingleLine(true);
                et.setMinHeight(DensityUtil.dp(48));
                et.setPadding(0, DensityUtil.dp(10), 0, DensityUtil.dp(10));
                et.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
                switch (kind) {
                    case NUMBER:
                        NumberType numType = null;
                        if (type instanceof NumberType) numType = (NumberType) type;
                        // Decimals are allowed unless the type is a NumberType marked integer; a
                        // NUMBER config whose type is not a NumberType also gets decimals and the
                        // sign.
                        int decFlag = (numType != null && numType.integer) ? 0 : InputType.TYPE_NUMBER_FLAG_DECIMAL;
                        NumberType nt = numType;
                        // min is null when the type is not a NumberType or has no minimum. For
                        // example, a minimum of 0.0 drops the sign flag, while -5.0 or null keeps
                        // it.
                        Double min = nt != null ? nt.minimum : null;
                        // 没有非负下限时允许输入负号
                        int signFlag = (min != null && !(min < 0.0d)) ? 0 : InputType.TYPE_NUMBER_FLAG_SIGNED;
                        // An integer field with minimum 0 ends up as TYPE_CLASS_NUMBER alone.
                        et.setInputType(decFlag | InputType.TYPE_CLASS_NUMBER | signFlag);
                        break;
                    default:
                        // Non-number fields choose the keyboard by inputMode's ordinal: 1 gives
                        // URI, 2 gives email, and anything else gives plain text without
                        // suggestions.
                        switch (config.inputMode.ordinal()) {
                            case 1:
                                et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
                                break;
                            case 2:
                                et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                                break;
                            default:
                                et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                                break;
                        }
                        break;
                }
                // The cursor goes after the preset value, so typing appends to it.
                et.setSelection(et.getText().length());
                et.setTag("sheet-input");
                et.addTextChangedListener(new NoteClearWatcher(tvNote, config, host, (byte) 0));
                // Zero width with weight 1 lets the EditText take whatever space the unit label
                // leaves.
                row.addView(et, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

                NumberType numType2 = null;
                if (type instanceof NumberType) numType2 = (NumberType) type;
                // A unit suffix appears only for NumberType fields that define one.
                String unit = numType2 != null ? numType2.unit : null;
                if (unit != null) {
                    TextView tvUnit = new TextView(ctx);
                    tvUnit.setText(unit);
                    ToneStyles.applyTextStyle(tvUnit, TextStyle.BODY);
                    tvUnit.setTextColor(ctx.getColor(R.color.setting_message));
                    tvUnit.setPadding(DensityUtil.dp(8), 0, 0, 0);
                    row.addView(tvUnit);
                }

                LinearLayout.LayoutParams lpRow = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                lpRow.topMargin = DensityUtil.dp(12);
                root.addView(row, lpRow);
                // The plain branch stores a task over the EditText and config, which the OK
                // handler later reaches through the holder.
                holder.value = new UiActionTask(et, config, (byte) 26);
                // Only the plain branch requests focus.
                et.requestFocus();
                break;
        }

        // The note is added after the input, so it sits between the input and the OK button, even
        // though it was created earlier for the listeners.
        root.addView(tvNote);

        // 确定按钮
        Button btnOk = new Button(ctx);
        btnOk.setText(ctx.getString(R.string.ok));
        btnOk.setBackgroundResource(R.drawable.selector_btn);
        btnOk.setTextColor(ctx.getColor(R.color.white));
        ToneStyles.applyTextStyle(btnOk, TextStyle.LARGE);
        btnOk.setAllCaps(false);
        btnOk.setTag("sheet-confirm");
        btnOk.setOnClickListener(new DialogClickHandler(holder, config, dlg, onSave, tvNote, ctx, host, (byte) 0));
        LinearLayout.LayoutParams lpOk = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dp(44)
        );
        lpOk.topMargin = DensityUtil.dp(16);
        root.addView(btnOk, lpOk);

        dlg.setContentView(root);
        Window window = dlg.getWindow();
        // Dialog.getWindow can return null, so the soft input mode is set only when a window
        // exists.
        if (window != null) {
            // The keyboard shows on open, and the window resizes so the sheet stays above it.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        dlg.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        // Opening expanded and skipping the collapsed state shows the whole form at once.
        dlg.getBehavior().setSkipCollapsed(true);
        dlg.show();
    }

    /**
     * 显示字段说明；没有说明时隐藏。
     */
    public static final void bindNote(TextView textView, InputConfig config, ContextHolder host) {
        String rawNote = config.ref.help;
        // A null help text becomes empty text, which the next step hides.
        textView.setText(rawNote != null ? rawNote : "");
        textView.setTextColor(host.context.getColor(R.color.setting_message));
        // GONE rather than INVISIBLE, so an empty note takes no space.
        textView.setVisibility(textView.getText().length() == 0 ? View.GONE : View.VISIBLE);
    }

}
