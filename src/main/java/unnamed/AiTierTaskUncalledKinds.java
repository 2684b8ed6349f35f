package unnamed;

/**
 * Kinds of AiTierTask that no code constructs, kept line for line from the first commit. Not compiled
 * (listed in build/excluded-sources.txt).
 */
final class AiTierTaskUncalledKinds {

    // Kind 2 of invoke
    Object invokeKind2() {
        switch (i) {
            case 2:
                int i4 = AiTiersActivity.DEFAULT_SELECTION;
                AiChoicesInfo aiChoicesInfo = aiTierState.choices;
                // Without loaded choices nothing is shown, and the action still returns unit.
                if (aiChoicesInfo != null) {
                    List listOfValues = ArrayUtils.listOfValues(new Object[0]);
                    LabelItem resourceWithArgs = new LabelItem(R.string.plugin_ai_unset, listOfValues);
                    // The leading unset row has the empty key, so an empty selection highlights
                    // it.
                    ListItem listItem = new ListItem("", resourceWithArgs, null, null, 28);
                    AiTiersActivity aiTiersActivity2 = this.activity;
                    String string = aiTiersActivity2.getString(R.string.ai_embed_row);
                    string.getClass();
                    Iterable iterable = aiTierState.providers;
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : iterable) {
                        // Providers with no models are left out of the sheet.
                        if (!((ProviderRow) obj).models.isEmpty()) {
                            arrayList.add(obj);
                        }
                    }
                    buildItems = AiModelChoices.buildItems(arrayList, listItem);
                    AiModelChoice embed = aiChoicesInfo.getEmbed();
                    String key = embed != null ? AiModelChoices.toKey(embed) : null;
                    // The current embed choice, or "" when none is set, which selects the unset
                    // row.
                    List singletonList = CollectionUtilsKt.singletonList(key != null ? key : "");
                    AiChoiceSet aiChoiceSet = new AiChoiceSet(buildItems, singletonList, false, null);
                    AiTierCallback aiTierCallback = new AiTierCallback(aiTiersActivity2, (byte) 0);
                    BottomSheetFactory.createBottomSheet(aiTiersActivity2, string, aiChoiceSet, new MultiServiceHolder(aiTierCallback, null, 6), "ai-embed", true);
                }
                return unit;
        }
    }

    // Kind 3 (the default: any kind above 2) of invoke
    Object invokeKind3() {
        switch (i) {
            default:
                int i5 = AiTiersActivity.DEFAULT_SELECTION;
                List singletonList2 = CollectionUtilsKt.singletonList("daily_tokens");
                String string2 = aiTiersActivity.getString(R.string.ai_cap_row);
                string2.getClass();
                FieldNode fieldNode = new FieldNode(singletonList2, string2, aiTiersActivity.getString(R.string.ai_daily_cap_desc), false, null, false, null, new NumberType(true, Double.valueOf(1.0d), null, aiTiersActivity.getString(R.string.ai_tokens_unit), aiTiersActivity.getString(R.string.ai_daily_cap_none)), false);
                AiChoicesInfo aiChoicesInfo2 = aiTierState.choices;
                if (aiChoicesInfo2 != null) {
                    UnsignedLong dailyTokens = aiChoicesInfo2.getDailyTokens_6VbMDqA();
                    // Formatted as unsigned, so values above Long.MAX_VALUE do not show as
                    // negative.
                    String tokens = dailyTokens != null ? UnsignedLong.toUnsignedString(dailyTokens.value) : null;
                    // With no cap or no choices, the editor opens with empty input.
                    if (tokens != null) {
                        str = tokens;
                    }
                }
                SheetEditor.showEditSheet(aiTiersActivity, new InputConfig(InputKind2.NUMBER, fieldNode, str, null, null, false, null, 120), new AiTierCallback(aiTiersActivity, (byte) 1));
                return unit;
        }
    }
}
