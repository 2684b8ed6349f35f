package unnamed;

/**
 * Kind 2 of DefaultActionHandler (with its constructor), which no code constructs, kept line for line from the first commit. Not compiled
 * (listed in build/excluded-sources.txt).
 */
final class DefaultActionHandlerUncalledKinds {

    // The constructor of kind 2
    /**
     * Always type 2: arg1 is the controller, arg2 the context, arg3 the item.
     */
    public DefaultActionHandler(QuickPanelController controller, Context context, ClipHistoryItem item) {
        this.type = 2;
        this.arg1 = controller;
        this.arg2 = context;
        this.arg3 = item;
    }

    // Kind 2 of invoke
    void invokeKind2() {
        switch (kind) {
            case 2: {
                QuickPanelController target = (QuickPanelController) this.arg1;
                ClipPreviewPopup popupWindow = target.actionHandler;
                Context context = (Context) this.arg2;
                ClipHistoryItem item = (ClipHistoryItem) this.arg3;
                ShareAction action = (ShareAction) p1;
                View anchor = (View) p2;

                // getClass() throws NullPointerException on a null action or anchor before any
                // work starts.
                action.getClass();
                anchor.getClass();

                // Ordinals 1 and 2 both open the item. Ordinal 4 returns without effect, and any
                // ordinal above 5 goes to Assertions.unreachable.
                int actionValue = action.ordinal();
                if (actionValue == 0) {
                    CoroutineLauncher.launch(popupWindow.scope, null, null, new ItemActionJob(item, context, popupWindow, null), 3);
                } else if (actionValue == 1) {
                    popupWindow.showPreview(context, item);
                } else if (actionValue == 2) {
                    popupWindow.showPreview(context, item);
                } else if (actionValue == 3) {
                    boolean alignRight = target.views.alignRight;
                    ClipPreviewItem preview = PreviewMapper.toPreview(item);
                    // Only plain-text previews get the segment popup. Other previews fall through
                    // and do nothing.
                    if (preview instanceof ClipPreviewItem.PlainText) {
                        ClipPreviewItem.PlainText text = (ClipPreviewItem.PlainText) preview;
                        popupWindow.overlay.hide();
                        android.view.ContextThemeWrapper themedContext = new android.view.ContextThemeWrapper(context, R.style.Theme_Welrizo);
                        View popupView = LayoutInflater.from(themedContext).inflate(R.layout.popup_copy_more, null);
                        SegmentCopyAction onSegment = new SegmentCopyAction(anchor, popupWindow, context, (byte) 8);
                        ViewGroup container = (LinearLayout) popupView.findViewById(R.id.copy_more_container);
                        Iterator<TextSegment> iterator = text.getInner().getSegments().iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index goes negative only after an int overflow past
                            // Integer.MAX_VALUE segments. Iteration stops with an exception then.
                            if (index < 0) {
                                ListUtils.throwIndexOverflow();
                                throw null;
                            }
                            TextSegment segment = (TextSegment) next;
                            View itemView = LayoutInflater.from(themedContext)
                                    .inflate(R.layout.popup_copy_more_item, container, false);
                            TextView segmentText = (TextView) itemView.findViewById(R.id.segment_text);
                            View divider = itemView.findViewById(R.id.divider);
                            segmentText.setText(segment.getDescription());
                            // No divider after the last segment
                            divider.setVisibility(index == text.getInner().getSegments().size() - 1 ? View.GONE : View.VISIBLE);
                            itemView.setOnClickListener(new SegmentClickListener(onSegment, segment, (byte) 9));
                            // The selectable background is resolved from the theme for every row,
                            // so each row shows touch feedback.
                            TypedValue value = new TypedValue();
                            themedContext.getTheme()
                                    .resolveAttribute(android.R.attr.selectableItemBackground, value, true);
                            itemView.setBackgroundResource(value.resourceId);
                            // Every row is a fixed 160 × 36 dp.
                            container.addView(itemView, DensityUtil.dp(160), DensityUtil.dp(36));
                            index = nextIndex;
                        }
                        int size = text.getInner().getSegments().size();
                        // The previous popup is removed before the new view is stored, so at most
                        // one stays attached.
                        popupWindow.dismiss();
                        Context popupContext = popupView.getContext();
                        popupWindow.view = popupView;
                        Object systemService = popupContext.getSystemService("window");
                        popupWindow.windowManager = (WindowManager) systemService;
                        int width = popupContext.getResources().getDimensionPixelSize(R.dimen.width_copy_as_item);
                        // Height is one item height per segment plus padding at top and bottom (<<
                        // 1 doubles it). For example, 3 segments of 36 px with 8 px padding give
                        // 124.
                        int height = popupContext.getResources().getDimensionPixelSize(R.dimen.height_copy_as_item) * size
                                + (popupContext.getResources().getDimensionPixelSize(R.dimen.padding_popup_window) << 1);
                        DebugLog.log(ConstraintFormatter.startIntPair(size, width, "count = ", ", width = ", ", height = ")
                                .append(height).toString(), "DefaultActionHandler");
                        popupView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
                        int[] location = new int[2];
                        anchor.getLocationOnScreen(location);
                        int anchorX = location[0];
                        int anchorY = location[1];
                        // Translucent overlay window, positioned from the top left, above the anchor
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height, 2038, 262664, -3);
                        params.gravity = 51;
                        // With alignRight the popup ends at the anchor's left x. Otherwise their
                        // left edges line up.
                        params.x = anchorX + (alignRight ? -width : 0);
                        // For example, anchorY 500, height 124, an anchor 40 px high and 8 dp = 16
                        // px give y = 320. The popup then ends 56 px above the anchor's top.
                        params.y = anchorY - height - anchor.getHeight() - DensityUtil.dp(8);
                        popupView.setOnTouchListener(new CompositeTouchListener(popupWindow, (byte) 0));
                        ViewManager windowManager = popupWindow.windowManager;
                        // When the window service is null, nothing is shown, and the old popup is
                        // already gone.
                        if (windowManager != null) {
                            windowManager.addView(popupView, params);
                        }
                    }
                } else if (actionValue == 5) {
                    popupWindow.overlay.hide();
                    int[] location = new int[2];
                    anchor.getLocationOnScreen(location);
                    int left = location[0];
                    int top = location[1];
                    // The anchor's on-screen rectangle is handed to AnchoredActionJob.
                    int right = anchor.getWidth() + left;
                    int bottom = anchor.getHeight() + location[1];
                    Rect rect = new Rect(left, top, right, bottom);
                    CoroutineLauncher.launch(popupWindow.scope, null, null, new AnchoredActionJob(item, popupWindow, context, rect, null, (byte) 11), 3);
                } else if (actionValue != 4) {
                    // Action 4 has no effect here
                    Assertions.unreachable();
                    return null;
                }

                return result;
            }
        }
    }
}
