package app.crashreport;

import android.animation.ValueAnimator;

import animations.ChooserListener;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import updates.ResponseWrapper;

// Forwards animator updates to the owner selected by id.
public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {

    public final Object target;
    /**
     * The type of target must match id; a mismatch throws ClassCastException on the first frame.
     */
    public final int id;

    public AnimatorUpdateHandler(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int id = this.id;

        Object owner = this.target;
        // Any id outside 0 to 7 falls to the default branch and treats the owner as a
        // ChooserListener.
        switch (id) {
            default:
                ChooserListener chooser = (ChooserListener) owner;
                // The cast requires an animator that produces Integer values; a float animator
                // throws ClassCastException.
                int rotation = (Integer) animation.getAnimatedValue();
                values.RotationValue rotationAnimatable = chooser.rotationValue;
                rotationAnimatable.rotation = rotation;
                ResponseWrapper visualizer = chooser.listener;
                if (visualizer != null) {
                    visualizer.onValueUpdated(rotationAnimatable);
                    return;
                }
                break;
            case 0:
                // Id 0 needs a float animator, and with a null shape drawable the update does
                // nothing.
                float slideOffset = (Float) animation.getAnimatedValue();
                drawables.AnimatedShape shapeDrawable
                        = ((BottomSheetBehavior<?>) owner).materialShapeDrawable;
                if (shapeDrawable != null)
                    shapeDrawable.setProgress(slideOffset);
                break;
            // Scrolls horizontally only, always resetting y to 0.
            case 1:
                ((TabLayout) owner).scrollTo(
                        (Integer) animation.getAnimatedValue(), 0);
                break;
            case 2:
                ((TextInputLayout) owner).collapsingTextHelper.setExpansionFraction((Float) animation.getAnimatedValue());
                break;
            case 3:
                animations.ValueAnimation popIn = (animations.ValueAnimation) owner;
                // Values are read by property name; getAnimatedValue returns null for a missing
                // name, and unboxing that throws NullPointerException.
                int color = (Integer) animation.getAnimatedValue(
                        "ANIMATION_COLOR");
                int colorReverse = (Integer) animation.getAnimatedValue(
                        "ANIMATION_COLOR_REVERSE");
                // For id 3 the owner's value must be a ColorValue. Ids 6 and 7 use the same owner
                // type with a CoordinateValue and a CoordinateRangeValue.
                values.ColorValue circleRevealWithColor = (values.ColorValue) popIn.value;
                circleRevealWithColor.color = color;
                circleRevealWithColor.colorReverse = colorReverse;
                ResponseWrapper visualizer2 = popIn.listener;
                // Values are stored even with no listener; only the notification is skipped.
                if (visualizer2 != null) {
                    visualizer2.onValueUpdated(circleRevealWithColor);
                }
                break;
            case 4:
                animations.StrokeAnimation popInWithColor = (animations.StrokeAnimation) owner;
                int color2 = (Integer) animation.getAnimatedValue(
                        "ANIMATION_COLOR");
                int colorReverse2 = (Integer) animation.getAnimatedValue(
                        "ANIMATION_COLOR_REVERSE");
                int radius = (Integer) animation.getAnimatedValue(
                        "ANIMATION_RADIUS");
                int radiusReverse = (Integer) animation.getAnimatedValue(
                        "ANIMATION_RADIUS_REVERSE");
                int stroke = (Integer) animation.getAnimatedValue(
                        "ANIMATION_STROKE");
                int strokeReverse = (Integer) animation.getAnimatedValue(
                        "ANIMATION_STROKE_REVERSE");
                // All six named properties must exist on the animator for id 4.
                values.StrokeValue popInAnimationValue = popInWithColor.strokeValue;
                popInAnimationValue.color = color2;
                popInAnimationValue.colorReverse = colorReverse2;
                popInAnimationValue.radius = radius;
                popInAnimationValue.radiusReverse = radiusReverse;
                popInAnimationValue.stroke = stroke;
                popInAnimationValue.strokeReverse = strokeReverse;
                ResponseWrapper cleanAnimation = popInWithColor.listener;
                if (cleanAnimation != null) {
                    cleanAnimation.onValueUpdated(popInAnimationValue);
                }
                break;
            case 5:
                animations.ScaleAnimation audioVisualizer = (animations.ScaleAnimation) owner;
                int color3 = (Integer) animation.getAnimatedValue(
                        "ANIMATION_COLOR");
                int colorReverse3 = (Integer) animation.getAnimatedValue(
                        "ANIMATION_COLOR_REVERSE");
                // Id 5 needs four named Integer properties: color, scale and their reverses.
                int scale = (Integer) animation.getAnimatedValue(
                        "ANIMATION_SCALE");
                int scaleReverse = (Integer) animation.getAnimatedValue(
                        "ANIMATION_SCALE_REVERSE");
                values.ScaleValue v = audioVisualizer.scaleValue;
                v.color = color3;
                v.colorReverse = colorReverse3;
                v.scale = scale;
                v.scaleReverse = scaleReverse;
                ResponseWrapper visualizer3 = audioVisualizer.listener;
                if (visualizer3 != null) {
                    visualizer3.onValueUpdated(v);
                }
                break;
            case 6:
                animations.ValueAnimation popOut = (animations.ValueAnimation) owner;
                int x = (Integer) animation.getAnimatedValue(
                        "ANIMATION_COORDINATE");
                values.CoordinateValue circleRevealWithColor2 = (values.CoordinateValue) popOut.value;
                circleRevealWithColor2.coordinate = x;
                ResponseWrapper visualizer4 = popOut.listener;
                if (visualizer4 != null) {
                    visualizer4.onValueUpdated(circleRevealWithColor2);
                }
                break;
            case 7:
                animations.ValueAnimation popOutWithColor = (animations.ValueAnimation) owner;
                int x2 = (Integer) animation.getAnimatedValue(
                        "ANIMATION_COORDINATE");
                int xReverse = (Integer) animation.getAnimatedValue(
                        "ANIMATION_COORDINATE_REVERSE");
                values.CoordinateRangeValue circleRevealWithColor3 = (values.CoordinateRangeValue) popOutWithColor.value;
                circleRevealWithColor3.coordinate = x2;
                circleRevealWithColor3.coordinateReverse = xReverse;
                ResponseWrapper visualizer5 = popOutWithColor.listener;
                if (visualizer5 != null) {
                    visualizer5.onValueUpdated(circleRevealWithColor3);
                }
                break;
        }
    }
}
