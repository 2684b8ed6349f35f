/*
 * Identifies which AttributionMode a content provider follows by comparing its method signatures
 * with a fixed expected set per mode. The static block first builds the method-name filter and the
 * shared createCancellationSignal entry, then the four per-mode sets, two of them through
 * buildAttributionSignatures, and stores them in signatureMap. findPackageByMethods keeps only
 * input signatures whose name is in methodNames, turns them into a set and returns the mode whose
 * whole set equals it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Matches a set of provider method signatures to the AttributionMode entry whose expected signature set
 * it equals.
 */
public abstract class AttributionSignatures {
   /**
    * Only signatures with one of these four names take part in matching, so other provider methods
    * in the input never block a match.
    */
   public static final Set methodNames;
   public static final Set cancellationSignalEntries;
   /**
    * Maps each AttributionMode to its full expected signature set; findPackageByMethods compares
    * whole sets, so a mode matches only when every expected signature is present and no other
    * filtered signature is.
    */
   public static final Map signatureMap;

   /**
    * Builds the set shared by the two AttributionSource modes: getType(Uri), openAssetFile and
    * openTypedAssetFile taking an AttributionSource first, plus createCancellationSignal, which
    * makes four signatures; passing true adds getType(AttributionSource, Uri) as a fifth, and that
    * is what tells V34 from V31.
    */
   public static LinkedHashSet buildAttributionSignatures(boolean withAttributionSource) {
      Set attributionSet = kotlin.collections.SetsKt.createSetBuilder();
      if (withAttributionSource) {
         attributionSet.add(new ProviderMethodSignature("getType", "java.lang.String", CollectionUtilsKt.listOfArray(new String[]{"android.content.AttributionSource", "android.net.Uri"})));
      }

      attributionSet.add(new ProviderMethodSignature("getType", "java.lang.String", CollectionUtilsKt.singletonList("android.net.Uri")));
      attributionSet.add(new ProviderMethodSignature("openAssetFile", "android.content.res.AssetFileDescriptor", CollectionUtilsKt.listOfArray(new String[]{"android.content.AttributionSource", "android.net.Uri", "java.lang.String", "android.os.ICancellationSignal"})));
      attributionSet.add(new ProviderMethodSignature("openTypedAssetFile", "android.content.res.AssetFileDescriptor", CollectionUtilsKt.listOfArray(new String[]{"android.content.AttributionSource", "android.net.Uri", "java.lang.String", "android.os.Bundle", "android.os.ICancellationSignal"})));
      return SetUtils2.union(SetUtils2.ifPositive(attributionSet), cancellationSignalEntries);
   }

   public static AttributionMode findPackageByMethods(Collection methods) {
      // Throws NullPointerException here when methods is null, before any work.
      methods.getClass();
      ArrayList methodTokenNames = new ArrayList();
      Iterator methodIterator = methods.iterator();

      while(methodIterator.hasNext()) {
         Object element = methodIterator.next();
         ProviderMethodSignature signature = (ProviderMethodSignature)element;
         if (methodNames.contains(signature.name)) {
            methodTokenNames.add(element);
         }
      }

      // As a set, duplicate signatures collapse and order stops mattering for the comparison
      // below.
      Set methodTokenNameSet = ListUtils.toSet(methodTokenNames);
      Iterator entryIterator = signatureMap.entrySet().iterator();
      Object packageKeyForSet = null;
      boolean matchFound = false;

      // Only a single matching entry counts; none or several give null.
      Map.Entry matchedEntry;
      while(true) {
         if (entryIterator.hasNext()) {
            Object element = entryIterator.next();
            // Compares whole sets with equals, so the outcome depends on how
            // ProviderMethodSignature defines equality.
            if (!Intrinsics.areEqual(((Map.Entry)element).getValue(), methodTokenNameSet)) {
               continue;
            }

            if (matchFound) {
               matchedEntry = null;
               break;
            }

            packageKeyForSet = element;
            matchFound = true;
            continue;
         }

         if (matchFound) {
            matchedEntry = (Map.Entry)packageKeyForSet;
            break;
         }

         matchedEntry = null;
         break;
      }

      Map.Entry entry = matchedEntry;
      if (entry != null) {
         AttributionMode osPackage = (AttributionMode)entry.getKey();
         return osPackage;
      } else {
         return null;
      }
   }

   static {
      methodNames = ArrayUtils.setOfValues(
              new String[]{"getType", "openAssetFile", "openTypedAssetFile", "createCancellationSignal"}
      );
      // Assigned before the per-mode pairs are built, because buildAttributionSignatures and the
      // V29 and V30 unions read it; if it were assigned later it would still be null when they
      // run.
      cancellationSignalEntries = SetUtils2.setOf(
              new ProviderMethodSignature("createCancellationSignal", "android.os.ICancellationSignal", EmptyList.INSTANCE)
      );

      // V29 and V30 differ only in the leading String parameters of the two asset methods: one
      // before the Uri for V29, two for V30.
      Pair tmp2 = new Pair(
         AttributionMode.V29_PACKAGE,
         SetUtils2.union(
            ArrayUtils.setOfValues(
                    new ProviderMethodSignature[]{
                            new ProviderMethodSignature("getType", "java.lang.String", CollectionUtilsKt.singletonList("android.net.Uri")),
                            new ProviderMethodSignature("openAssetFile", "android.content.res.AssetFileDescriptor", CollectionUtilsKt.listOfArray(new String[]{"java.lang.String", "android.net.Uri", "java.lang.String", "android.os.ICancellationSignal"})),
                            new ProviderMethodSignature("openTypedAssetFile", "android.content.res.AssetFileDescriptor", CollectionUtilsKt.listOfArray(new String[]{"java.lang.String", "android.net.Uri", "java.lang.String", "android.os.Bundle", "android.os.ICancellationSignal"}))
                    }
            ),
                 cancellationSignalEntries
         )
      );
      Pair tmp3 = new Pair(
         AttributionMode.V30_PACKAGE_ATTRIBUTION,
         SetUtils2.union(
            ArrayUtils.setOfValues(
                    new ProviderMethodSignature[]{
                            new ProviderMethodSignature("getType", "java.lang.String", CollectionUtilsKt.singletonList("android.net.Uri")),
                            new ProviderMethodSignature("openAssetFile", "android.content.res.AssetFileDescriptor", CollectionUtilsKt.listOfArray(new String[]{"java.lang.String", "java.lang.String", "android.net.Uri", "java.lang.String", "android.os.ICancellationSignal"})),
                            new ProviderMethodSignature("openTypedAssetFile", "android.content.res.AssetFileDescriptor", CollectionUtilsKt.listOfArray(new String[]{"java.lang.String", "java.lang.String", "android.net.Uri", "java.lang.String", "android.os.Bundle", "android.os.ICancellationSignal"}))
                    }
            ),
                 cancellationSignalEntries
         )
      );
      // V31 and V34 are told apart only by the extra getType(AttributionSource, Uri) that V34
      // adds.
      Pair tmp4 = new Pair(
              AttributionMode.V31_ATTRIBUTION_SOURCE,
              buildAttributionSignatures(false)
      );
      Pair tmp5 = new Pair(
              AttributionMode.V34_ATTRIBUTION_SOURCE_TYPE,
              buildAttributionSignatures(true)
      );
      signatureMap = MapsKt.toMap(
              new Pair[]{tmp2, tmp3, tmp4, tmp5}
      );
   }
}
