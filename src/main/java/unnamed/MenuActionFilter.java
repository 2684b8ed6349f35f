/*
 * Decides which menu actions to show and groups them for display. filterActions walks every
 * MenuAction in enum order. It keeps an action if the action is in alwaysVisible, or if it passes
 * three checks in turn: where the menu is shown, where the item came from, and the per-action
 * flags on the MenuModel. groupByCategory then splits the kept list into per-category lists, and
 * the action sets below feed the first two checks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.enums.EnumEntries;

public abstract class MenuActionFilter {

	public static final Set FILE_ACTIONS = SetsKt.setOf(new MenuAction[]{
			MenuAction.PREVIEW_WINDOW,
			MenuAction.COPY,
			MenuAction.PIN,
			MenuAction.RENAME,
			MenuAction.ALIAS,
			MenuAction.COLLECTION,
			MenuAction.QUICK_COPY,
			MenuAction.DELETE
	});

	public static final Set EXTERNAL_ACTIONS = SetsKt.setOf(new MenuAction[]{
			MenuAction.SHARE,
			MenuAction.PLUGINS,
			MenuAction.INTEGRATIONS,
			MenuAction.PRINT
	});

	public static final Set LINK_ACTIONS = SetsKt.setOf(new MenuAction[]{
			MenuAction.OPEN_LINK,
			MenuAction.COPY_AS,
			MenuAction.COLOR_COPY_AS
	});

	public static final Set HOME_ACTIONS = SetsKt.setOf(new MenuAction[]{
			MenuAction.PREVIEW_WINDOW,
			MenuAction.COPY_MORE,
			MenuAction.COPY_AS,
			MenuAction.PIN,
			MenuAction.RENAME,
			MenuAction.ALIAS,
			MenuAction.COLLECTION,
			MenuAction.SAVE_TO,
			MenuAction.QUICK_COPY,
			MenuAction.INTEGRATIONS,
			MenuAction.DELETE
	});

	public static final Set EDITOR_ACTIONS = SetsKt.setOf(new MenuAction[]{
			MenuAction.PREVIEW_WINDOW,
			MenuAction.COPY,
			MenuAction.COPY_MORE,
			MenuAction.OCR,
			MenuAction.WORD_PICKER,
			MenuAction.PIN,
			MenuAction.EDIT,
			MenuAction.SAVE_TO,
			MenuAction.PLUGINS
	});

	/**
	 * The result keeps enum order and holds each action at most once; alwaysVisible entries appear
	 * even when every check would reject them.
	 */
	public static ArrayList filterActions(MenuModel model, NavTarget location, Set alwaysVisible) {
		ArrayList result = new ArrayList();
		EnumEntries entries = MenuAction.ENTRIES;
		Iterator iterator = entries.iterator();

		while (iterator.hasNext()) {
			Object action = iterator.next();
			// Actions in alwaysVisible skip every check below
			if (!(alwaysVisible.contains((MenuAction) action))) {
				boolean ok;
				// Location check: ordinal 0 allows everything except INTEGRATIONS, ordinal 1
				// allows only HOME_ACTIONS, and ordinal 2 allows only EDITOR_ACTIONS.
				switch (location.ordinal()) {
					case 0:
						ok = (MenuAction) action != MenuAction.INTEGRATIONS;
						break;
					case 1:
						ok = HOME_ACTIONS.contains((MenuAction) action);
						break;
					case 2:
						ok = EDITOR_ACTIONS.contains((MenuAction) action);
						break;
					default:
						Unreachable.fail();
						return null;
				}
				if (!ok) {
					continue;
				}
				// Source check: ordinal 0 adds no limit, ordinal 1 drops EXTERNAL_ACTIONS and, at
				// HOME, LINK_ACTIONS as well, and ordinal 2 keeps only FILE_ACTIONS. So COPY_AS
				// passes the HOME location check but is still dropped for source ordinal 1.
				switch (model.source.ordinal()) {
					case 0:
						break;
					case 1:
						if (EXTERNAL_ACTIONS.contains((MenuAction) action)) {
							ok = false;
						} else {
							ok = !(location == NavTarget.HOME && LINK_ACTIONS.contains((MenuAction) action));
						}
						break;
					case 2:
						ok = FILE_ACTIONS.contains((MenuAction) action);
						break;
					default:
						Unreachable.fail();
						return null;
				}
				if (!ok) {
					continue;
				}
				boolean visible = true;
				// deleteOnly overrides every flag below and leaves only DELETE.
				if (model.deleteOnly) {
					visible = (MenuAction) action == MenuAction.DELETE;
				} else {
					// Ordinals listed without a flag stay visible, ordinal 18 is always hidden
					// here, and any flag left false hides its action.
					switch (((MenuAction) action).ordinal()) {
						case 0:
							visible = model.showPreview;
							break;
						case 3:
							visible = model.canRename;
							break;
						case 4:
							visible = model.canAlias;
							break;
						case 5:
							visible = model.canCollect;
							break;
						case 6:
							// Quick copy must be both enabled and available.
							visible = model.quickCopyEnabled && model.quickCopyAvailable;
							break;
						case 7:
							visible = model.canSaveTo;
							break;
						case 9:
							visible = model.hasPlugins;
							break;
						case 12:
							visible = model.hasLink;
							break;
						case 14:
							visible = !model.extraOptions.isEmpty();
							break;
						case 15:
							visible = model.canEdit;
							break;
						case 16:
							visible = model.canPrint;
							break;
						case 1:
						case 2:
						case 8:
						case 10:
						case 11:
						case 13:
						case 17:
						case 19:
							break;
						case 18:
							visible = false;
							break;
						default:
							Unreachable.fail();
							return null;
					}
				}
				if (!visible) {
					continue;
				}
			}
			result.add(action);
		}
		return result;
	}

	/**
	 * The LinkedHashMap orders groups by the first appearance of each category and keeps input
	 * order inside each group. Given A, B, C, with A and C in category X and B in category Y, the
	 * result is [A, C] then [B].
	 */
	public static List groupByCategory(ArrayList actions) {
        LinkedHashMap<ItemAction, ArrayList<MenuAction>> map = new LinkedHashMap<>();
        int size = actions.size();
        int i = 0;
        while (i < size) {
            Object element = actions.get(i);
            i++;
            MenuAction menuAction = (MenuAction) element;
            ItemAction category = menuAction.category;
            Object value = map.get(category);
            if (value == null) {
                value = new ArrayList<MenuAction>();
                map.put(category, (ArrayList<MenuAction>) value);
            }
            ((List) value).add(menuAction);
        }
        return CollectionUtils.toList(map.values());
    }
}
