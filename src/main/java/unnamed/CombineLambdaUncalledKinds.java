package unnamed;

/**
 * The default variant of CombineLambda (a MonitorStatusViewModel's row lists, built only by
 * MonitorStatusViewModel, which nothing constructs), kept line for line from the first commit. Not
 * compiled (listed in build/excluded-sources.txt).
 */
final class CombineLambdaUncalledKinds {
   final Object invokeDefault(Object first, Object second, Object third, Object fourth, Object continuation) {
      switch (variant) {
         default: {
            List firstList = (List) first;
            List secondList = (List) second;
            List thirdList = (List) third;
            List fourthList = (List) fourth;
            CombineLambda lambda = new CombineLambda((MonitorStatusViewModel) owner, (Continuation) continuation, (byte) 1);
            lambda.L$0 = firstList;
            lambda.L$1 = secondList;
            lambda.L$2 = thirdList;
            lambda.L$3 = fourthList;
            return lambda.invokeSuspend(unit);
         }
      }
   }

   final Object invokeSuspendDefault(Object result) {
      switch (this.variant) {
         default: {
            List firstList = (List) this.L$0;
            List secondList = (List) this.L$1;
            List thirdList = (List) this.L$2;
            List fourthList = (List) this.L$3;
            // The first three lists are joined and deduplicated, and the fourth is appended
            // without deduplication, so its items may repeat earlier ones.
            ResultKt.throwOnFailure(result);
            return MonitorStatusViewModel.withSectionHeaders(CollectionUtils.plus(CollectionUtils.distinct(CollectionUtils.plus(CollectionUtils.plus(firstList, secondList), thirdList)), fourthList));
         }
      }
   }
}
