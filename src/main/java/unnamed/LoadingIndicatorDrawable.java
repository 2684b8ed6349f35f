/*
 * Progress drawable that eases its indicator toward the drawable's level with a spring and runs a
 * repeating 0-to-1 animator while it is active. onLevelChange either snaps progressState to the
 * new level or animates the spring toward it, and draw paints the track and indicator from
 * progressState through the IndicatorDrawer. setVisibleInternal re-reads the system animator
 * duration scale on each visibility change. A scale of 0 sets animationsDisabled, which makes
 * level changes jump straight to their value; any other scale retunes the spring's stiffness.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.provider.Settings;

public final class LoadingIndicatorDrawable extends AnimatedVisibilityDrawable {
    public float levelFraction;
    public final IndicatorDrawer drawer;
    public final ActiveIndicator progressState;
    public final SpringAnimator spring;
    public final ValueAnimator animator;
    public ValueAnimator sizeAnimator;
    public TimeInterpolator startInterpolator;
    public TimeInterpolator sizeInterpolator;
    public TimeInterpolator endInterpolator;
    public boolean animationsDisabled=false;
    public LoadingIndicatorDrawable(Context context, StyledView attrs, IndicatorDrawer drawer){
        super(context,attrs);
        this.drawer=drawer;
        this.progressState=new ActiveIndicator();
        this.progressState.determinate=true;
        SpringAnimator springImpl=new SpringAnimator(this,PROGRESS_PROPERTY);
        this.spring=springImpl;
        // A damping ratio of 1 is critical damping, so progress settles on the target without
        // overshoot. 50 is the base stiffness that setVisibleInternal later divides by the
        // duration scale.
        SpringForce springDefaults=new SpringForce();
        springDefaults.setDampingRatio(1.0f);
        springDefaults.setStiffness(50.0f);
        springImpl.force=springDefaults;
        this.animator=new ValueAnimator();
        long durationMs=1000;
        this.animator.setDuration(durationMs);
        this.animator.setFloatValues(0.0f,1.0f);
        // A repeat count of -1 is ValueAnimator.INFINITE, so the one-second 0-to-1 cycle loops
        // until it is stopped.
        this.animator.setRepeatCount(-1);
        this.animator.addUpdateListener(new UpdateListener(this,attrs,(byte)0));
        // Starts immediately only if the spec reports it is visible and animationMode is nonzero.
        if (attrs.isVisible(true)&&attrs.animationMode!=0) {
            this.animator.start();
        }
        float scale=this.growFraction;
        // Forces full size from the start, invalidating only when the inherited value differs.
        if (scale != 1.0f) {
            this.growFraction = 1.0f;
            invalidateSelf();
        }
    }

    @Override
    public final void draw(Canvas canvas){
        // Draws nothing when the bounds are empty, the drawable is hidden, or getClipBounds
        // reports an empty clip.
        if ((!getBounds().isEmpty()&&isVisible())&&canvas.getClipBounds(this.clipBounds)) {
            // Paired with restore at the end, so the transform applied by adjustCanvas does not
            // leak to later drawing.
            canvas.save();
            Rect bounds=getBounds();
            float maxProgress=getVisibleFraction();
            ValueAnimator sizeAnim=this.showAnimator;
            boolean sizeAnimRunning=(sizeAnim!=null?sizeAnim.isRunning():false);
            ValueAnimator hideAnim=this.hideAnimator;
            boolean hideAnimRunning=(hideAnim!=null?hideAnim.isRunning():false);
            IndicatorDrawer drawer=this.drawer;
            drawer.spec.validate();
            drawer.adjustCanvas(canvas,bounds,maxProgress,sizeAnimRunning,hideAnimRunning);
            float scale=getAnimationFraction();
            ActiveIndicator state=this.progressState;
            state.scale=scale;
            Paint.Style style=Paint.Style.FILL;
            Paint fillPaint=this.paint;
            fillPaint.setStyle(style);
            fillPaint.setAntiAlias(true);
            StyledView view=this.spec;
            state.color=view.indicatorColors[0];
            int indicatorCount=view.indicatorCount;
            IndicatorDrawer drawer2=this.drawer;
            if (indicatorCount>0) {
                int segments;
                if (drawer2 instanceof LinearIndicatorDrawer) {
                    segments=indicatorCount;
                }else {
                    // Non-linear drawers reveal track segments as progress climbs from 0 to 0.01.
                    // For example, indicatorCount 4 and progress 0.005 give 4*0.005/0.01 = 2
                    // segments, and any progress of 0.01 or more gives all 4.
                    float clampedProgress=MathUtil.clamp(state.progress,0.0f,0.01f);
                    segments=(int)((indicatorCount*clampedProgress)/0.01f);
                }
                float progress=state.progress;
                int color=view.trackColor;
                int level=this.drawAlpha;
                this.drawer.fillTrack(canvas,fillPaint,progress,1.0f,color,level,segments);
            }else {
                // With no indicators, the track is filled at progress 0 with zero segments.
                drawer2.fillTrack(canvas,fillPaint,0.0f,1.0f,view.trackColor,this.drawAlpha,0);
            }
            int level=this.drawAlpha;
            IndicatorDrawer drawer3=this.drawer;
            drawer3.fillIndicator(canvas,fillPaint,state,level);
            drawer3.drawStopIndicator(canvas,fillPaint,view.indicatorColors[0],this.drawAlpha);
            canvas.restore();
        }
    }

    @Override
    public final boolean setVisibleInternal(boolean visible,boolean restart,boolean animate){
        boolean result=super.setVisibleInternal(visible,restart,animate);
        DurationScaleProvider cr=this.durationScaleProvider;
        ContentResolver resolver=this.context.getContentResolver();
        cr.getClass();
        // The key is read with a fallback of 1.0 when the setting is absent.
        float scale=Settings.Global.getFloat(resolver,"animator_duration_scale",1.0f);
        if (scale==0.0f) {
            this.animationsDisabled =true;
            return result;
        }
        this.animationsDisabled =false;
        // Stiffness scales inversely with the duration scale: scale 2 gives 25 (slower), and scale
        // 0.5 gives 100 (faster).
        float damping=50.0f/scale;
        SpringForce springDefaults=this.spring.force;
        springDefaults.setStiffness(damping);
        return result;
    }

    @Override
    public final int getIntrinsicHeight(){
        return this.drawer.getPreferredHeight();
    }

    @Override
    public final int getIntrinsicWidth(){
        return this.drawer.getPreferredWidth();
    }

    @Override
    public final void jumpToCurrentState(){
        this.spring.skipToEnd();
        float level=getLevel();
        // Levels run from 0 to 10000, so level 2500 becomes progress 0.25.
        float progress=level/10000.0f;
        this.progressState.progress = progress;
        invalidateSelf();
    }

    @Override
    public final boolean onLevelChange(int level){
        float indicatorLevel=(float)level;
        StyledView view=this.spec;
        boolean visible=false;
        // The indicator counts as visible only when the level lies within [minLevel*10000,
        // maxLevel*10000], inclusive at both ends. Outside that range, targetFraction becomes 0.
        if (indicatorLevel >= view.minLevel * 10000.0f) {
            float maxLevel=view.maxLevel;
            if (indicatorLevel <= maxLevel * 10000.0f) {
                visible=true;
            }
        }
        float targetLevel=visible?1.0f:0.0f;
        boolean snapToTarget=this.animationsDisabled;
        ActiveIndicator state=this.progressState;
        SpringAnimator spring=this.spring;
        // When the duration scale is 0, the spring is stopped and progress jumps straight to the
        // level.
        if (snapToTarget) {
            spring.skipToEnd();
            state.progress = indicatorLevel/10000.0f;
            invalidateSelf();
            this.progressState.targetFraction = targetLevel;
            invalidateSelf();
            return true;
        }
        int width=getBounds().width();
        int height=getBounds().height();
        if (width>0&&height>0) {
            if (this.drawer instanceof LinearIndicatorDrawer) {
                // Sets the spring's precision to one pixel in level units. For example, a width of
                // 500 gives 10000/500 = 20 level units.
                spring.setMinimumVisibleChange(10000.0f/width);
            }else {
                // Circular drawers use the circumference of the smaller dimension: min 100 gives
                // 10000/(100π) ≈ 31.8.
                spring.setMinimumVisibleChange((float)(10000.0/(Math.min(height,width)*Math.PI)));
            }
        }
        // The spring starts from the current displayed progress converted back to level units, so
        // the animation continues from what is on screen.
        float velocity=state.progress*10000.0f;
        spring.startValue=velocity;
        spring.startValueSet=true;
        state.targetFraction = targetLevel;
        spring.animateTo(indicatorLevel);
        // Always reports a change, so the drawable is redrawn after every level update.
        return true;
    }
    public static final ProgressProperty PROGRESS_PROPERTY=new ProgressProperty((byte)0);
}
