/*
 * Edits a list of strings and returns it as a JSON array. On first creation, the items come from
 * the "items" extra and an optional cap from "max", and are stored as an AnimationWrapper on the
 * view model. When the view model already holds one, it is reused, so a re-created activity keeps
 * earlier edits instead of rereading the extra. The screen has an optional hint, a RecyclerView
 * driven by PluginAdapter with drag support from ListDragCallback, and an input row with an
 * EditText and an add button. Both input listeners get this activity and the EditText. addItem
 * checks the input, appends it, notifies the adapter and calls saveResult. saveResult writes the
 * full list into the result intent.
 */
package app.welrizo.v1.ui.form;

import com.google.gson.JsonParser;

import com.google.gson.JsonPrimitive;

import com.google.gson.JsonElement;

import com.google.gson.JsonArray;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil;
import kotlin.collections.EmptyList;
import androidx.recyclerview.widget.ItemTouchHelper;
import unnamed.Failure2;
import unnamed.AnimationWrapper;
import unnamed.ViewDragCallback;
import unnamed.BlockPageActivity;
import unnamed.AddItemEditorListener;
import unnamed.FormViewModel;
import unnamed.ActionClickListener;
import unnamed.ListDragCallback;
import unnamed.CollectionUtils;
import unnamed.ToneStyles;
import unnamed.TextStyle;
import unnamed.PluginAdapter;
import unnamed.StringUtils;

public final class ListEditActivity extends BlockPageActivity<FormViewModel> {

    public static final int UNSET_LIMIT = 0;

    public AnimationWrapper model;
    public PluginAdapter adapter;
    public ItemTouchHelper touchHelper;

    // Adds the trimmed input unless it is empty, already listed or the limit is reached.
    public static final void addItem(ListEditActivity activity, EditText editText) {
        // model is null until onCreateContent has run; addItem needs that first.
        AnimationWrapper listModel = activity.model;
        if (listModel == null) {
            ViewDragCallback.throwUninitialized("model");
            throw null;
        }
        String input = editText.getText().toString();
        ArrayList items = listModel.items;
        // Checks run on the trimmed text, so "  tea " is stored as "tea". contains compares with
        // equals, so "Tea" and "tea" both count as distinct items.
        String item = StringUtils.trim(input).toString();
        if (item.length() != 0 && !items.contains(item)) {
            Integer limit = listModel.limit;
            // A null limit means no cap. With limit 3 and three items, the input is rejected and
            // stays in the field, because it is cleared only on success. A limit of 0 rejects
            // every addition.
            if (limit == null || items.size() < limit.intValue()) {
                items.add(item);
                editText.setText("");
                PluginAdapter listAdapter = activity.adapter;
                if (listAdapter == null) {
                    ViewDragCallback.throwUninitialized("adapter");
                    throw null;
                }
                AnimationWrapper currentModel = activity.model;
                if (currentModel == null) {
                    ViewDragCallback.throwUninitialized("model");
                    throw null;
                }
                // The new item was appended, so its index is the last one; with four items after
                // the add, position is 3.
                int position = CollectionUtils.toList(currentModel.items).size() - 1;
                listAdapter.notifyItemRangeInserted(position, 1);
                // The result intent is rewritten after every successful add, so the caller always
                // sees the latest list.
                activity.saveResult();
            }
        }
    }

    @Override
    public final void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);

        // A non-null model here means an earlier instance already built it; reading it skips
        // parsing, so earlier edits are not overwritten.
        AnimationWrapper listModel = getViewModel().listModel;
        if (listModel == null) {
            List list = null;
            String stringExtra = getIntent().getStringExtra("items");
            JsonElement element = null;
            if (stringExtra != null) {
                Object parsed;
                try {
                    // Malformed JSON becomes a Failure2 and then null. Valid JSON that is not an
                    // array also leaves array null. In both cases the list starts empty.
                    parsed = JsonParser.parseString(stringExtra);
                } catch (Throwable th) {
                    parsed = new Failure2(th);
                }
                element = (JsonElement) (parsed instanceof Failure2 ? null : parsed);
            }
            JsonArray array = element instanceof JsonArray ? (JsonArray) element : null;
            if (array != null) {
                // Only string primitives are kept.
                ArrayList arrayList = new ArrayList();
                List elements = array.asList();
                int size = elements.size();

                int i = 0;
                while (i < size) {
                    Object obj = elements.get(i);
                    i++;
                    JsonElement jsonElement = (JsonElement) obj;
                    // Elements other than a JsonPrimitive holding a String are skipped silently, so the list
                    // can be shorter than the array.
                    if (!(jsonElement instanceof JsonPrimitive) || !((JsonPrimitive) jsonElement).isString()) {
                        jsonElement = null;
                    }
                    String text = jsonElement != null ? jsonElement.getAsString() : null;
                    if (text != null) {
                        arrayList.add(text);
                    }
                }
                list = arrayList;
            }
            List items = list == null ? EmptyList.INSTANCE : list;
            Integer num = null;
            // -1 marks a missing extra. Any value of 0 or more becomes the cap, and 0 allows no
            // additions.
            int max = getIntent().getIntExtra("max", -1);
            if (max >= 0) {
                num = max;
            }
            listModel = new AnimationWrapper(items, num);
            getViewModel().listModel = listModel;
        }
        this.model = listModel;

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        String stringExtra2 = getIntent().getStringExtra("hint");
        if (stringExtra2 != null) {
            // An empty hint counts as missing, so no blank text view is added.
            if (stringExtra2.length() <= 0) {
                stringExtra2 = null;
            }
            if (stringExtra2 != null) {
                TextView textView = new TextView(this);
                textView.setText(stringExtra2);
                ToneStyles.applyTextStyle(textView, TextStyle.BODY);
                textView.setTextColor(getColor(R.color.setting_message));
                textView.setPadding(DensityUtil.dp(20), DensityUtil.dp(12), DensityUtil.dp(20), DensityUtil.dp(8));
                linearLayout.addView(textView);
            }
        }
        RecyclerView recyclerView = new RecyclerView(this, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setTag("list-edit");
        PluginAdapter rowAdapter = new PluginAdapter(this, (byte) 2);
        this.adapter = rowAdapter;
        recyclerView.setAdapter(rowAdapter);
        ItemTouchHelper eventChannel = new ItemTouchHelper(new ListDragCallback(this));
        this.touchHelper = eventChannel;
        eventChannel.attachToRecyclerView(recyclerView);
        // Height 0 with weight 1 gives the list all remaining height and keeps the input row
        // pinned below it.
        linearLayout.addView(recyclerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f));
        LinearLayout linearLayout2 = new LinearLayout(this);
        linearLayout2.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout2.setPadding(DensityUtil.dp(20), DensityUtil.dp(8), DensityUtil.dp(12), DensityUtil.dp(12));
        EditText editText = new EditText(this);
        // A missing placeholder extra gives a null hint, which shows no hint text.
        editText.setHint(getIntent().getStringExtra("placeholder"));
        editText.setHintTextColor(getColor(R.color.setting_message));
        editText.setTextColor(getColor(R.color.setting_title));
        ToneStyles.applyTextStyle(editText, TextStyle.LARGE);
        editText.setSingleLine();
        // A single line with the Done action means the keyboard's Done key raises an editor action
        // for AddItemEditorListener.
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        editText.setBackgroundResource(R.drawable.bg_form_input);
        editText.setPadding(DensityUtil.dp(12), DensityUtil.dp(10), DensityUtil.dp(12), DensityUtil.dp(10));
        editText.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
        editText.setTag("list-edit-input");

        TextView addView = new TextView(this);
        addView.setText(getString(R.string.form_list_add));
        ToneStyles.applyTextStyle(addView, TextStyle.LARGE);
        addView.setTextColor(getColor(R.color.colorPrimary));
        addView.setGravity(Gravity.CENTER);
        addView.setMinHeight(DensityUtil.dp(48));
        addView.setMinWidth(DensityUtil.dp(56));
        addView.setTag("list-edit-add");
        addView.setOnClickListener(new ActionClickListener(this, editText, (byte) 16));

        editText.setOnEditorActionListener(new AddItemEditorListener(this, editText));
        linearLayout2.addView(editText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        linearLayout2.addView(addView);
        linearLayout.addView(linearLayout2);
        getBinding().content.addView(linearLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Publishes the starting list right away, so the caller gets the items back even if
        // nothing is edited.
        saveResult();
    }

    // Publishes the current items as a JSON array string in the result intent.
    public final void saveResult() {
        Intent intent = new Intent();
        AnimationWrapper listModel = this.model;
        if (listModel == null) {
            ViewDragCallback.throwUninitialized("model");
            throw null;
        }
        // Each item becomes a JSON string, so items a and b give ["a","b"]; an empty list gives
        // [].
        JsonArray array = new JsonArray();
        ArrayList items = listModel.items;
        int size = items.size();
        int i = 0;
        while (i < size) {
            Object obj = items.get(i);
            i++;
            array.add(new JsonPrimitive((String) obj));
        }
        // Each call replaces the previous result.
        setResult(Activity.RESULT_OK, intent.putExtra("items", array.toString()));
    }
}
