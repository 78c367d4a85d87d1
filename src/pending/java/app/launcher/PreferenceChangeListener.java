/*
 * Action that pushes an image into a controller: a FixedImageSource supplies its stored drawable,
 * a LoadedImageSource is asked to load one, and any other source, null included, leaves the
 * controller unchanged.
 */
package app.launcher;

public final class PreferenceChangeListener implements Action {
   public final AnimatableController target;
   public final ImageSource value;

   public PreferenceChangeListener(AnimatableController target, ImageSource value) {
      this.target = target;
      this.value = value;
   }

   @Override
   public final void run() {
      ImageSource source = this.value;
      boolean isFixed = source instanceof FixedImageSource;
      AnimatableController controller = this.target;
      if(isFixed) {
         controller.setDrawable(((FixedImageSource)source).drawable);
      } else if(source instanceof LoadedImageSource) {
         controller.setDrawable(source.load());
      }

   }
}
