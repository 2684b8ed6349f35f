/*
 * Animates a splash screen from Choreographer frame callbacks: doFrame advances elapsedTime with a
 * per-frame cap, invalidates, reposts itself, and removes the view once elapsedTime passes
 * startOffset plus the background fade length. onDraw turns elapsedTime into a LockupState, then
 * paints the background, the mark using the reused paths and paints in iconPaths, and the app
 * name. The mark's pose follows absolute elapsed time, while the background, logo and name fades
 * count from startOffset, which a touch can pull back to the current time.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.graphics.ColorUtils;

import app.welrizo.v1.MainActivity;
import app.welrizo.v1.R;

/**
 * The full-screen splash view. The quick style only fades the background out;
 * the full style moves the mark through a timeline
 *
 *   handoff (260ms) -> bloom (290ms) -> burst (up to 1080ms)
 *
 * and then fades the mark out while the app name rises in.
 *
 * Each frame is a pure function of elapsed animation time, and the view
 * removes itself once the final fade has finished.
 */
public final class SplashView extends View implements Choreographer.FrameCallback {

    public final SplashStyle style;
    public final boolean skipAnimation;

    /** Mark offset reached by the handoff and released again by the burst, in icon units. */
    private static final double SETTLE_OFFSET_X = 22.0;
    /**
     * Mirrors the X offset, so the mark moves right and up by 22 units, since canvas Y grows
     * downward.
     */
    private static final double SETTLE_OFFSET_Y = -SETTLE_OFFSET_X;
    /**
     * Length of the opening move toward the settle offset; later rawTime enters the bloom and
     * burst phases.
     */
    private static final double HANDOFF_DURATION_MS = 260.0;
    private static final double BLOOM_LEAD_MS = 290.0;
    private static final double BURST_LEAD_MS = 260.0;
    /**
     * Once 1080ms have passed since the handoff ended, the pose returns to rest.
     */
    private static final double BURST_DURATION_MS = 1080.0;
    private static final double MARK_FADE_DURATION_MS = 280.0;
    private static final double MARK_FADE_GAP_MS = 80.0;

    // Quick-branch timings.
    private static final double QUICK_BACKGROUND_DELAY_MS = 0.0;
    private static final double QUICK_BACKGROUND_FADE_MS = 220.0;
    /**
     * The full-style background stays opaque 120ms after startOffset, then fades over 340ms, so
     * removal comes 460ms after startOffset.
     */
    private static final double BACKGROUND_DELAY_MS = 120.0;
    private static final double BACKGROUND_FADE_MS = 340.0;

    private static final double PRE_LIFT_ROTATION_DEG = -3.0;
    /**
     * The wink is a half sine pulse over the bloom's first 110ms, then holds at zero until 180ms.
     */
    private static final double WINK_DURATION_MS = 110.0;
    private static final double WINK_HOLD_MS = 180.0;

    // Highlight sweep across the mark.
    private static final double SHINE_DELAY_MS = 40.0;
    private static final double SHINE_DURATION_MS = 380.0;
    private static final double EXPANSION_OMEGA = 11.0;
    private static final double EXPANSION_AMPLITUDE = 0.16;
    private static final double STROKE_OPACITY = 0.75;

    private static final double FADE_OUT_LIFT = 8.0;

    public final Paint textPaint;
    public final IconPaths iconPaths = new IconPaths();
    public final int backgroundColor;
    public final int textColor;
    public final String appName;
    public final Lockup layout;
    public final RectF tempRect = new RectF();
    /**
     * Start of the fade clock, in ms of elapsed time; onTouchEvent can only lower it, which brings
     * removal forward.
     */
    public double startOffset;
    public final float density;

    public double elapsedTime = 0;
    /**
     * -1 means no frame seen yet, so the first frame only records its timestamp.
     */
    public long lastFrameTime = -1;

    public SplashView(MainActivity activity, boolean skipAnimation, SplashStyle style) {
        super(activity);
        this.skipAnimation = skipAnimation;
        this.style = style;
        density = getResources().getDisplayMetrics().density;
        Resources system = Resources.getSystem();
        // Night mode read from the system configuration, used only to pick the name text color.
        boolean isDark = (system.getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;

        // Resolve colors against the system night mode rather than the app
        // theme override.
        int deviceNightMode = system.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        Configuration overrideConfig = new Configuration(activity.getResources().getConfiguration());
        // Clears the night bits of a copy of the app configuration and puts in the device's,
        // keeping the rest of that configuration.
        overrideConfig.uiMode = (overrideConfig.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | deviceNightMode;
        Context themedContext = activity.createConfigurationContext(overrideConfig);
        backgroundColor = themedContext.getColor(R.color.list_background);
        appName = activity.getString(R.string.app_name);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextSize((float) (28.0 * density));
        textPaint.setLetterSpacing(-0.035f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(isDark ? 0xFFFAFAFA : 0xFF0F172A);
        textColor = textPaint.getColor();

        // Position the lockup so its glyph-center sits at the true visual middle.
        Rect bounds = new Rect();
        // Measures the cap height of "H" in pixels, converted to dp on the next line.
        textPaint.getTextBounds("H", 0, 1, bounds);
        double textHeight = (double) bounds.height() / density;
        double centering = textHeight - 3.1040000000000063;
        // Example: a 20dp cap height gives centering 16.896 and a second value of (199.32 +
        // 16.896) / 2 - 88 = 20.108.
        layout = new Lockup(centering, ((199.32 + centering) / 2.0) - 88.0);

        // QUICK ignores skipAnimation; the full style starts its fade clock at 1000ms when
        // skipping and 2020ms otherwise.
        startOffset = style == SplashStyle.QUICK ? 0 : skipAnimation ? 1000 : 2020;
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts the frame loop; each doFrame reposts itself until the view is removed.
        Choreographer.getInstance().postFrameCallback(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Removing the callback keeps a pending frame from running after the view leaves the
        // window.
        Choreographer.getInstance().removeFrameCallback(this);
        super.onDetachedFromWindow();
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        if (lastFrameTime >= 0) {
            // The delta is in seconds, capped at 1/30s, then turned into ms, so a 500ms stall
            // advances the clock only 33.3ms.
            double frameDeltaMs = (frameTimeNanos - lastFrameTime) / 1_000_000_000.0;
            elapsedTime += Math.min(frameDeltaMs, 0.03333333333333333) * 1000.0;
        }
        lastFrameTime = frameTimeNanos;

        // The full style without skipping ends at 2020 + 120 + 340 = 2480ms; quick ends at 220ms
        // unless a touch lowers startOffset.
        double endMs = startOffset + (style == SplashStyle.QUICK
                ? QUICK_BACKGROUND_DELAY_MS + QUICK_BACKGROUND_FADE_MS
                : BACKGROUND_DELAY_MS + BACKGROUND_FADE_MS);
        if (elapsedTime >= endMs) {
            ViewParent parent = getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this);
            }
            return; // Final transparent frame is done; stop ticking.
        }
        invalidate();
        Choreographer.getInstance().postFrameCallback(this);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        double rawTime = elapsedTime;
        LockupState state;

        if (style == SplashStyle.QUICK) {
            // Fade the background out; the mark stays at rest.
            double bgProgress = MathUtils.clampFraction(
                (rawTime - startOffset) / QUICK_BACKGROUND_FADE_MS, 1.0);
            // Simplifies to (1 - p)^4: halfway through the 220ms fade, p = 0.5 gives opacity
            // 0.0625.
            double bgOpacity = 1.0 - (1.0 - Math.pow(1.0 - bgProgress, 4.0));
            state = new LockupState(MarkPose.REST, bgOpacity, 1.0, 0.0, 0.0, 0.0, bgOpacity);
        } else {
            double startOffset = this.startOffset;
            double markData = rawTime - startOffset;
            // markOpacity rises from 0 to 1 over the 460ms after startOffset, so logoOpacity below
            // falls from 1 to 0.
            double markProgress = MathUtils.clampFraction(markData / (BACKGROUND_DELAY_MS + BACKGROUND_FADE_MS), 1.0);
            double markOpacity = 1.0 - Math.pow(1.0 - markProgress, 4.0);

            double fadeBegin = skipAnimation ? 0.0
                : SpringPhysics.settlingTime() * 1000.0 + BLOOM_LEAD_MS + BURST_LEAD_MS + MARK_FADE_GAP_MS;
            double fade = rawTime - fadeBegin;
            double fadeProgress = MathUtils.clampFraction(fade / MARK_FADE_DURATION_MS, 1.0);
            double fadeOut = 1.0 - Math.pow(1.0 - fadeProgress, 4.0);
            double logoOpacity = 1.0 - markOpacity;
            // The logo shrinks by up to 6% as the closing fade runs.
            double logoScale = skipAnimation ? 1.0 : 1.0 - markOpacity * 0.06;
            // The name's reveal is multiplied by logoOpacity, so it fades out with the logo after
            // startOffset.
            double textOpacity = fadeOut * logoOpacity;
            double textOffset;
            double textReveal;
            if (skipAnimation) {
                textOffset = 0.0;
                textReveal = 0.0;
            } else {
                textReveal = fadeOut;
                textOffset = FADE_OUT_LIFT * (1.0 - fadeOut);
            }

            // Same (1 - p)^4 curve, held at 1 for the first 120ms after startOffset, then fading
            // over 340ms.
            double bgOpacity = 1.0 - (1.0 - Math.pow(1.0 - MathUtils.clampFraction((markData - BACKGROUND_DELAY_MS) / BACKGROUND_FADE_MS, 1.0), 4.0));
            double backgroundOpacity = bgOpacity;

            MarkPose mark;
            // Pose phases use rawTime, not startOffset: handoff below 260ms, bloom for 290ms,
            // burst until 1080ms after handoff, then rest.
            if (skipAnimation) {
                mark = MarkPose.REST;
            } else if (rawTime <= 0.0) {
                mark = MarkPose.REST;
            } else if (rawTime >= HANDOFF_DURATION_MS) {
                double d = rawTime - HANDOFF_DURATION_MS;
                if (d >= BURST_DURATION_MS) {
                    mark = MarkPose.REST;
                } else if (d < BLOOM_LEAD_MS) {
                    double t = Math.max(0.0, d);
                    double bloom;
                    double squash;
                    if (t < WINK_HOLD_MS) {
                        // Peaks at t = 55ms with bloom 1 and is back to 0 at 110ms; squash is 70%
                        // of bloom here.
                        bloom = t < WINK_DURATION_MS ? Math.sin(t * Math.PI / WINK_DURATION_MS) : 0.0;
                        squash = 0.7 * bloom;
                    } else {
                        // From 180ms to 290ms bloom eases from 0 to 1 over the remaining 110ms,
                        // and squash follows it fully.
                        bloom = SpringPhysics.easeInOutCubic((t - WINK_HOLD_MS) / (BLOOM_LEAD_MS - WINK_HOLD_MS));
                        squash = bloom;
                    }
                    // The trailing mask marks which pose values fall back to their defaults.
                    mark = new MarkPose(SETTLE_OFFSET_X, SETTLE_OFFSET_Y, 0.0,
                        1.0 - squash * 0.06999999999999995, bloom * 0.2, 0.6 * bloom + 0.35,
                        bloom * 1.2 + 1.2, bloom * 1.0, 7936);
                } else {
                    // Converted to seconds; every burst curve below uses seconds.
                    double burstTime = (d - BLOOM_LEAD_MS) / 1000.0;
                    double collapse = SpringPhysics.springPosition(burstTime, SpringPhysics.SNAPPY_SPRING);
                    // Exponential decay with a 70ms time constant: at burstTime 0.07 it is e^-1,
                    // about 0.368.
                    double collapseDecay = Math.exp(-burstTime / 0.07);
                    // Time past the spring settling time; expansion, stroke and shine wait until
                    // this is non-negative.
                    double expandard = burstTime - SpringPhysics.settlingTime();
                    // Shine progress runs 0 to 1 over 380ms starting 40ms after expandard reaches
                    // 0; outside that range there is no highlight.
                    double shine = (expandard - SHINE_DELAY_MS / 1000.0) / (SHINE_DURATION_MS / 1000.0);
                    boolean shineActive = 0.0 <= shine && shine <= 1.0;
                    double settleRemaining = 1.0 - collapse;
                    double offsetX = SETTLE_OFFSET_X * settleRemaining;
                    double offsetY = SETTLE_OFFSET_Y * settleRemaining;

                    double tiltTime = burstTime - 0.04;
                    double tilt;
                    if (tiltTime <= 0.0) {
                        tilt = 0.0;
                    } else {
                        // Underdamped spring: damping ratio 0.55, natural frequency 13.
                        double decayRate = 0.55 * 13.0;
                        double dampedFrequency = Math.sqrt(1.0 - 0.55 * 0.55) * 13.0;
                        double envelope = Math.exp(-decayRate * tiltTime);
                        double phase = dampedFrequency * tiltTime;
                        double cos = Math.cos(phase);
                        // At tiltTime 0 this gives 0, matching the branch above; tilt tends to 1,
                        // leaving the mark at -3 degrees.
                        tilt = 1.0 - (Math.sin(phase) * ((decayRate - 20.0) / dampedFrequency) + cos) * envelope;
                    }
                    double rotation = tilt * PRE_LIFT_ROTATION_DEG;
                    double scale = SpringPhysics.springPosition(burstTime, SpringPhysics.GENTLE_SPRING) * 0.06999999999999995 + 0.93;
                    // These reuse the formulas the bloom pose applies to bloom: at burst start
                    // glow 0.2, fill 0.95, bar radius 2.4, shadow 1.
                    double glow = collapseDecay * 0.2;
                    double fill = 0.6 * collapseDecay + 0.35;
                    double barRadius = collapseDecay * 1.2 + 1.2;
                    double shadow = collapseDecay * 1.0;

                    double wobble;
                    if (burstTime <= 0.0) {
                        wobble = 0.0;
                    } else {
                        double envelope = Math.exp(-10.0 * burstTime);
                        // A sine with a 240ms period under an e^(-10t) envelope; strokeOffset
                        // below scales it to at most 1.8 units.
                        wobble = Math.sin(burstTime * (2.0 * Math.PI) / 0.24) * envelope;
                    }
                    double strokeOffset = wobble * 1.8;

                    double expansion;
                    if (expandard < 0.0) {
                        expansion = 0.0;
                    } else {
                        double settle = expandard - 0.05;
                        // The first 50ms ease out cubically from 0 to 1, then a 260ms cosine
                        // decays at rate 11, also starting from 1.
                        expansion = settle < 0.0 ? 1.0 - Math.pow(1.0 - expandard / 0.05, 3.0)
                            : Math.exp(-EXPANSION_OMEGA * settle) * Math.cos(settle * (2.0 * Math.PI) / 0.26);
                    }
                    double pathScale = expansion * EXPANSION_AMPLITUDE + 1.0;
                    // Ramps linearly to 0.75 over 30ms, then decays with a 90ms time constant.
                    double strokeAlpha = expandard < 0.0 ? 0.0
                        : STROKE_OPACITY * (expandard < 0.03 ? expandard / 0.03 : Math.exp(-(expandard - 0.03) / 0.09));

                    double highlightX = -18.0;
                    double highlightAlpha;
                    if (shineActive) {
                        double angle = shine * Math.PI;
                        // Cosine easing moves the band from -18 to 82 units while its alpha peaks
                        // at 0.4 midway.
                        highlightX = -18.0 + (1.0 - Math.cos(angle)) / 2.0 * 100.0;
                        highlightAlpha = 0.4 * Math.sin(angle);
                    } else {
                        highlightAlpha = 0.0;
                    }
                    mark = new MarkPose(offsetX, offsetY, rotation, scale, glow, fill, barRadius, shadow,
                        strokeOffset, pathScale, strokeAlpha, highlightX, highlightAlpha);
                }
            } else {
                double t = Math.max(0.0, rawTime);
                double progress = SpringPhysics.easeInOutCubic(t / HANDOFF_DURATION_MS);
                // Eased progress moves the mark to the settle offset and unwinds the rotation from
                // -3 degrees to 0 over 260ms.
                mark = new MarkPose(SETTLE_OFFSET_X * progress, SETTLE_OFFSET_Y * progress,
                    (1 - progress) * PRE_LIFT_ROTATION_DEG, 0.0, 0.0, 0.0, 0.0, 0.0, 8184);
            }
            state = new LockupState(mark, logoOpacity, logoScale, textOpacity, textOffset, textReveal, backgroundOpacity);
        }

        // Background fade (shared by both branches).
        canvas.drawColor(ColorUtils.setAlphaComponent(backgroundColor,
            RoundingUtils.roundToInt(255.0 * MathUtils.clampFraction(state.backgroundOpacity, 1.0))));

        // The icon box is 176dp; the mark is drawn in a 100-unit space scaled to this size.
        float icon = (float) (176.0 * density);
        float centreX = getWidth() / 2f;
        float centreY = getHeight() / 2f;
        Lockup layout = this.layout;
        // The lockup rises by layout.rise dp scaled by the state's progress.
        float iconY = centreY - (float) (layout.rise * state.lockupProgress * density);

        if (state.markOpacity > 0.0) {
            int markAlpha = RoundingUtils.roundToInt(state.markOpacity * 255.0);
            int saveCount;
            // Below full alpha the mark goes into an offscreen layer so overlapping parts fade as
            // one image; full alpha skips the layer.
            if (markAlpha < 255) {
                tempRect.set(centreX - icon, iconY - icon, centreX + icon, iconY + icon);
                saveCount = canvas.saveLayerAlpha(tempRect, markAlpha);
            } else {
                saveCount = canvas.save();
            }

            float scale = (float) state.markScale;
            canvas.translate(centreX, iconY);
            canvas.scale(scale, scale);
            // Moves the icon's top-left to the origin so its centre lands at (centreX, iconY).
            float half = -icon / 2f;
            canvas.translate(half, half);

            IconPaths paths = this.iconPaths;
            Path clipPath = paths.barPath;
            Paint shinePaint = paths.highlightPaint;
            Paint iconStrokePaint = paths.strokePaint;
            Path polygonPath = paths.outlinePath;
            MarkPose pose = state.mark;
            // strokeOpacity takes the pose's shadowRadius and drives the bar's shadow layer;
            // shadowRadius takes highlightAlpha and gates the highlight sweep.
            double strokeOpacity = pose.shadowRadius;
            double shadowRadius = pose.highlightAlpha;

            int transformDepth = canvas.save();
            float unitScale = icon / 100.0f;
            canvas.scale(unitScale, unitScale);

            Matrix trayTransform = paths.markMatrix;
            trayTransform.reset();
            // Pre-operations apply to points in reverse order, so scale and rotation pivot on (40,
            // 60) before the pose offset is added.
            trayTransform.preTranslate((float) pose.offsetX, (float) pose.offsetY);
            trayTransform.preTranslate(40.0f, 60.0f);
            trayTransform.preRotate((float) pose.rotation);
            float poseScale = (float) pose.scale;
            trayTransform.preScale(poseScale, poseScale);
            trayTransform.preTranslate(-40.0f, -60.0f);
            Path stemPolygonPath = paths.markPathA;
            Path clipBoundsPath = paths.markPathB;
            stemPolygonPath.transform(trayTransform, clipBoundsPath);

            float clipOffset = (float) pose.strokeOffset;
            Matrix bubbleTransform = paths.scaleMatrix;
            // The wobble shifts the ring layers diagonally, right and up for a positive
            // strokeOffset.
            bubbleTransform.setTranslate(clipOffset, -clipOffset);

            Path trayClipPath = paths.ringPath;
            Path transformedTrayClip = paths.scratchPath;
            trayClipPath.transform(bubbleTransform, transformedTrayClip);
            Path fillClipPath = paths.clipPath;
            // Subtracts the transformed mark from the shifted ring, so the mark cuts its shape out
            // of the ring behind it.
            fillClipPath.op(transformedTrayClip, clipBoundsPath, Path.Op.DIFFERENCE);

            paths.shader.setLocalMatrix(bubbleTransform);
            canvas.drawPath(fillClipPath, paths.fillPaint);

            Path recessPath = paths.innerRingPath;
            recessPath.transform(bubbleTransform, transformedTrayClip);
            fillClipPath.op(transformedTrayClip, clipBoundsPath, Path.Op.DIFFERENCE);
            Paint backgroundPaint = paths.accentPaint;
            backgroundPaint.setColor(PathShapes.alphaColor(0.18));
            canvas.drawPath(fillClipPath, backgroundPaint);

            canvas.save();
            canvas.concat(trayTransform);
            Path dialMarkPath = paths.baseRingPath;
            canvas.drawPath(dialMarkPath, paths.ringPaint);

            double lensOpacity = pose.glowAlpha;
            if (lensOpacity > 0) {
                backgroundPaint.setColor(PathShapes.alphaColor(lensOpacity));
                canvas.drawPath(dialMarkPath, backgroundPaint);
            }

            if (shadowRadius > 0) {
                float sectorX = (float) pose.highlightX;
                bubbleTransform.setRotate(45.0f, 40.0f, 60.0f);
                transformedTrayClip.reset();
                // A 16-unit band from y -10 to 130, rotated 45 degrees about (40, 60) and clipped
                // to the base ring; its gradient is clear at both edges.
                transformedTrayClip.addRect(sectorX, -10.0f, sectorX + 16.0f, 130.0f, Path.Direction.CW);
                transformedTrayClip.transform(bubbleTransform);
                fillClipPath.op(transformedTrayClip, dialMarkPath, Path.Op.INTERSECT);
                Shader.TileMode sectorMode = Shader.TileMode.CLAMP;
                Shader sectorShader = new LinearGradient(sectorX, 0, sectorX + 16.0f, 0,
                    new int[]{0x00FFFFFF, PathShapes.alphaColor(shadowRadius), 0x00FFFFFF},
                    new float[]{0.0f, 0.5f, 1.0f}, sectorMode);
                sectorShader.setLocalMatrix(bubbleTransform);
                shinePaint.setShader(sectorShader);
                canvas.drawPath(fillClipPath, shinePaint);
            }

            float barInset = (float) pose.barRadius;
            // Rebuilt only when the radius differs from the cached one; otherwise clipPath from an
            // earlier frame is drawn.
            if (barInset != paths.lastBarRadius) {
                clipPath.op(
                    PathShapes.roundRectRing(16.75f, 36.75f, 46.5f, 12.25f, barInset),
                    paths.baseBarPath, Path.Op.DIFFERENCE);
                paths.lastBarRadius = barInset;
            }

            backgroundPaint.setColor(PathShapes.alphaColor(pose.fillAlpha));
            // Needs a value above 0.01 and API 28 or later; a value of 1 gives blur 3.5 and alpha
            // round(255 * 0.8) = 204.
            if (strokeOpacity > 0.01 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                double shadowOpacity = strokeOpacity * 0.8;
                float blurRadius = (float) (3.5 * strokeOpacity);
                int shadowAlpha = MathUtils.clampInt(RoundingUtils.roundToInt(255.0 * shadowOpacity), 0, 255);
                backgroundPaint.setShadowLayer(blurRadius, 0, 0, (shadowAlpha << 24) | 0x2DD4BF);
            }
            canvas.drawPath(clipPath, backgroundPaint);
            // Cleared right after drawing so later draws with this shared paint carry no shadow.
            backgroundPaint.clearShadowLayer();

            canvas.save();
            double markAlphaScale = pose.pathScale;
            if (markAlphaScale != 1.0) {
                // Scales the outline about (21.5, 78) by pathScale, up to 1.16 at the expansion
                // peak.
                canvas.scale((float) markAlphaScale, (float) markAlphaScale,
                    21.5f, 78.0f);
            }
            canvas.drawPath(polygonPath, paths.outlinePaint);
            iconStrokePaint.setColor(PathShapes.alphaColor(0.3));
            iconStrokePaint.setStrokeWidth(1.0f);
            canvas.drawPath(polygonPath, iconStrokePaint);
            double innerStrokeAlpha = pose.strokeAlpha;
            if (innerStrokeAlpha > 0) {
                backgroundPaint.setColor(PathShapes.alphaColor(innerStrokeAlpha));
                canvas.drawPath(polygonPath, backgroundPaint);
            }
            canvas.restore();

            // Unwinds in reverse: this drops the mark transform, the next the unit scale, and the
            // last the centring plus any alpha layer.
            canvas.restore();
            canvas.restoreToCount(transformDepth);
            canvas.restoreToCount(saveCount);
        }

        if (state.nameOpacity > 0.0) {
            int textAlpha = RoundingUtils.roundToInt(255.0 * MathUtils.clampFraction(state.nameOpacity, 1.0));
            textPaint.setColor(ColorUtils.setAlphaComponent(textColor, textAlpha));
            // Places the name below the icon box's bottom edge by layout.baseline plus the state's
            // name offset, in dp.
            float baseline = iconY + icon / 2f + (float) ((layout.baseline + state.nameOffset) * density);
            canvas.drawText(appName, centreX, baseline, textPaint);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A touch starts the closing fade right away.
            startOffset = Math.min(startOffset, elapsedTime);
        }
        // Returning true consumes every event, so touches don't reach views beneath.
        return true;
    }
}
