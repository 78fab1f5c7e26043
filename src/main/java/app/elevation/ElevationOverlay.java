package app.elevation;

import android.content.Context;
import android.graphics.Color;

import com.google.android.material.R;

import app.colors.ColorHelper;
import app.theme.ThemeAttrs;
import app.utils.RxUtils;

/**
 * A util class implementing Material Design's elevation overlays.
 *
 * <p>These overlays are applied to surfaces that have {@code ?attr/colorSurface} background. A
 * background may be tinted by combining a semi transparent overlay and the base background color.
 * The opacity of the overlay is dependent on the given {@code elevation} and is calculated by an
 * attenuation curve.
 */

public final class ElevationOverlay {

  // Alpha applied to the accent color before it is composited over the overlaid surface.
  public static final int overlayAlpha = (int) Math.round(5.1000000000000005);
  /**
   * Math.round(5.1000000000000005) is 5, so the accent is drawn at alpha 5 of 255.
   */
  public final float density;
  public final int overlayColor, accentColor;
  public final int surfaceColor;
  public final boolean elevationOverlayEnabled;

  /** Constructs an ElevationOverlay util class instance. */
  public ElevationOverlay(Context context) {
    // Defaults to false when the theme does not define the attribute, which turns every overlay
    // off.
    elevationOverlayEnabled = ThemeAttrs.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);

    // A missing attribute resolves to 0; for accentColor, 0 makes compositeOverlay skip the accent
    // layer.
    overlayColor = RxUtils.resolveColor(context, R.attr.elevationOverlayColor, 0);
    accentColor = RxUtils.resolveColor(context, R.attr.elevationOverlayAccentColor, 0);
    surfaceColor = RxUtils.resolveColor(context, R.attr.colorSurface, 0);
    density = context.getResources().getDisplayMetrics().density;
  }

  /**
   * Calculates elevation overlay alpha, blends it with a background color, and then returns a
   * blended color. If elevation overlay is enabled and the provided {@code backgroundColor} is the
   * same as {@code ?attr/colorSurface}, then a semi-transparent overlay is applied. Otherwise, the
   * {@code overlaidColor} will be the same as a given {@code backgroundColor}. The alpha of the
   * given {@code backgroundColor} is kept in the result.
   *
   * @param elevation Elevation in pixels, used to determine overlay opacity.
   * @param backgroundColor Background to apply the overlay to.
   * @return An overlaid background color that simulates the given {@code elevation}, or {@code
   *     backgroundColor} if an overlay should not be applied.
   */
  public final int compositeOverlay(float elevation, int backgroundColor) {
    final int overlaidColor;
    // The match ignores the background's alpha, so a translucent surface color still gets the
    // overlay.
    if (elevationOverlayEnabled && ColorHelper.withAlpha(backgroundColor, 255) == surfaceColor) {
      float elevationOverlayAlphaOpacity = getOverlayAlphaOpacity(elevation);
      int backgroundAlpha = Color.alpha(backgroundColor);
      int colorWithOverlay =
          RxUtils.layerColor(
              elevationOverlayAlphaOpacity, ColorHelper.withAlpha(backgroundColor, 255), overlayColor);

      // An opacity of 0 (elevation or density not positive) means no accent, so a flat surface
      // keeps exactly its base color.
      if (elevationOverlayAlphaOpacity > 0.0f && accentColor != 0) {
        int halfAlphaAccentColor =
            ColorHelper.withAlpha(accentColor, overlayAlpha);
        colorWithOverlay = ColorHelper.compositeColors(halfAlphaAccentColor, colorWithOverlay);
      }
      // The background's original alpha is put back, because both blends work on fully opaque
      // colors.
      overlaidColor = ColorHelper.withAlpha(colorWithOverlay, backgroundAlpha);
    } else {
      overlaidColor = backgroundColor;
    }
    return overlaidColor;
  }

  /**
   * Calculates the opacity for the overlay color from a logarithmic curve over the elevation in
   * dp, capped at 1.
   *
   * @param elevation Used to determine overlay opacity.
   * @return Percent opacity to use for the overlay color.
   */
  private float getOverlayAlphaOpacity(float elevation) {
    // Stops a division by zero density and keeps zero or negative elevations at no overlay.
    if (density <= 0 || elevation <= 0) {
      return 0.0f;
    }
    // Form should be: Transparency % = 4.5 * ln(elevation + 1)) + 2 where Transparency is a
    // percentage and elevation is in dp.
    // The current input is in px, so we convert to dp first.
    float dpElevation = elevation / density;
    // Example: 1dp gives 4.5 * ln 2 + 2 ≈ 5.1%, and 8dp gives 4.5 * ln 9 + 2 ≈ 11.9%.
    float elevationOverlayAlphaPercent = 4.5f * (float) Math.log1p(dpElevation) + 2.0f;
    // The cap of 1 would need ln(dp + 1) ≥ 21.8, so in practice the result stays well below full
    // opacity.
    return Math.min(elevationOverlayAlphaPercent / 100.0f, 1.0f);
  }
}
