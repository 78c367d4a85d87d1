package app.launcher;

import android.content.Context;

public final class SearchDependencies {
   public final Context context;
   public final SearchTargetAdapter primaryTargets;
   public final SearchTargetAdapter secondaryTargets;

   public SearchDependencies(Context context, SearchTargetAdapter primaryTargets, SearchTargetAdapter secondaryTargets) {
      this.context = context;
      this.primaryTargets = primaryTargets;
      this.secondaryTargets = secondaryTargets;
   }
}
