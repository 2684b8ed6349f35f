/*
 * Defines the quick-input search scope lists and converts scopes to and from other forms.
 * parseQuickInputSearchScope turns stored text into a QuickInputSearchScope, or null when nothing
 * matches. quickInputScopeLabelResOrNull maps each scope to the string resource used as its label.
 */
package app.welrizo.v1.bean;

import app.welrizo.v1.R;

import java.util.List;

import unnamed.CollectionUtilsKt;
import unnamed.Failure2;
import unnamed.StringUtils;
import unnamed.Unreachable;

public final class QuickInputSearchScopeOptionKt {
   /**
    * The default selection leaves out CLIP_HISTORY, which only the selectable list offers; both
    * lists keep the order written here.
    */
   public static final List<QuickInputSearchScope> DEFAULT_QUICK_INPUT_SEARCH_SCOPES = CollectionUtilsKt.listOf(new QuickInputSearchScope[]{QuickInputSearchScope.ALIASES, QuickInputSearchScope.COLLECTIONS});
   public static final List<QuickInputSearchScope> SELECTABLE_QUICK_INPUT_SEARCH_SCOPES = CollectionUtilsKt.listOf(new QuickInputSearchScope[]{QuickInputSearchScope.CLIP_HISTORY, QuickInputSearchScope.ALIASES, QuickInputSearchScope.COLLECTIONS});

   public static final List<QuickInputSearchScope> getDEFAULT_QUICK_INPUT_SEARCH_SCOPES() {
      return DEFAULT_QUICK_INPUT_SEARCH_SCOPES;
   }

   public static final List<QuickInputSearchScope> getSELECTABLE_QUICK_INPUT_SEARCH_SCOPES() {
      return SELECTABLE_QUICK_INPUT_SEARCH_SCOPES;
   }

   public static final QuickInputSearchScope parseQuickInputSearchScope(String value) {
      Object result;
      try {
         // Enum.valueOf matches the exact constant name, so "aliases" throws, is wrapped as a
         // Failure2 and ends as null; any Throwable, including one from trimming, takes that path.
         result = QuickInputSearchScope.valueOf(StringUtils.trim(value).toString());
      } catch (Throwable e) {
         result = new Failure2(e);
      }
      // An unknown scope name yields null instead of an exception
      return (QuickInputSearchScope) (result instanceof Failure2 ? null : result);
   }

   public static final Integer quickInputScopeLabelResOrNull(QuickInputSearchScope scope) {
      Integer labelRes;
      switch (scope) {
         case CLIP_HISTORY:
            labelRes = R.string.quick_input_search_scope_history;
            break;
         case ALIASES:
            labelRes = R.string.quick_input_search_scope_aliases;
            break;
         case COLLECTIONS:
            labelRes = R.string.quick_input_search_scope_collections;
            break;
         default:
            Unreachable.fail();
            labelRes = null;
      }

      return labelRes;
   }
}
