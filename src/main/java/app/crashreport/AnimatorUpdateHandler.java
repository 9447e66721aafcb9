/*
 * Applies animation frames to one of several owner types. The constructor fixes an owner object
 * and an integer id, and each update uses that id to cast the owner and push the animator's
 * current value into it. The cases share a pattern: read one or more animated values, write them
 * into the owner's own value object in place, then notify its UpdateListener if one is set. The
 * animator must carry the value type and named properties that the case expects, or the cast or
 * unboxing fails on the first frame.
 */
package app.crashreport;

import android.animation.ValueAnimator;

import animations.ChooserListener;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import com.rd.animation.controller.ValueController.UpdateListener;
import com.google.android.material.shape.MaterialShapeDrawable;

// Forwards animator updates to the owner selected by id.
public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {

    /**
     * The object that receives the values. Its runtime type must match the case chosen by id,
     * because each branch casts it without checking.
     */
    public final Object target;
    /**
     * Selects the branch in onAnimationUpdate. Values 0 to 7 have their own cases, and every other
     * value, including negatives, takes the default branch.
     */
    public final int id;

    /**
     * Both fields are final, so a handler stays bound to one owner and one branch for its whole
     * life.
     */
    public AnimatorUpdateHandler(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    /**
     * Runs once per animation frame. The id is read into a local and compared once, so each frame
     * runs exactly one branch.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int id = this.id;

        Object owner = this.target;
        // The default label comes first but is still chosen only when no case from 0 to 7 matches.
        // With id 9, for example, the owner is treated as a ChooserListener.
        switch (id) {
            default:
                ChooserListener rotationHolder = (ChooserListener) owner;
                // The animator must produce Integer values here. A Float animator would make this
                // cast throw.
                int rotation = (Integer) animation.getAnimatedValue();
                values.RotationValue rotationValue = rotationHolder.rotationValue;
                // The owner's RotationValue is changed in place rather than replaced, so the
                // listener gets the same object that the owner holds.
                rotationValue.rotation = rotation;
                UpdateListener rotationListener = rotationHolder.listener;
                if (rotationListener != null) {
                    rotationListener.onValueUpdated(rotationValue);
                    // Returning here skips the break, but the effect is the same because nothing
                    // follows the switch.
                    return;
                }
                break;
            case 0:
                // Id 0 needs a float animator, and with a null shape drawable the update does
                // nothing.
                float slideOffset = (Float) animation.getAnimatedValue();
                MaterialShapeDrawable shapeDrawable
                        = ((BottomSheetBehavior<?>) owner).materialShapeDrawable;
                if (shapeDrawable != null)
                    shapeDrawable.setInterpolation(slideOffset);
                break;
            case 1:
                ((TabLayout) owner).scrollTo(
                        (Integer) animation.getAnimatedValue(), 0);
                break;
            case 2:
                ((TextInputLayout) owner).collapsingTextHelper.setExpansionFraction((Float) animation.getAnimatedValue());
                break;
            case 3:
                animations.ValueAnimation colorAnimation = (animations.ValueAnimation) owner;
                // getAnimatedValue with a name reads the property of that name, so the animator
                // must be built with these named properties. A missing name returns null, and
                // unboxing it throws.
                int color = (Integer) animation.getAnimatedValue(
                        "ANIMATION_COLOR");
                int colorReverse = (Integer) animation.getAnimatedValue(
                        "ANIMATION_COLOR_REVERSE");
                // For id 3 the owner's value must be a ColorAnimationValue. Ids 6 and 7 use the same owner
                // type with a SlideAnimationValue and a SwapAnimationValue.
                com.rd.animation.data.type.ColorAnimationValue colorValue = (com.rd.animation.data.type.ColorAnimationValue) colorAnimation.value;
                // The forward and reverse colors are stored together, so one frame updates both
                // sides of the color transition.
                colorValue.color = color;
                colorValue.colorReverse = colorReverse;
                UpdateListener colorListener = colorAnimation.listener;
                if (colorListener != null) {
                    colorListener.onValueUpdated(colorValue);
                }
                break;
            case 4:
                com.rd.animation.type.FillAnimation fillAnimation = (com.rd.animation.type.FillAnimation) owner;
                // Six named properties must be present. Each forward value has a reverse partner:
                // color, radius and stroke.
                int fillColor = (Integer) animation.getAnimatedValue(
                        "ANIMATION_COLOR");
                int fillColorReverse = (Integer) animation.getAnimatedValue(
                        "ANIMATION_COLOR_REVERSE");
                int radius = (Integer) animation.getAnimatedValue(
                        "ANIMATION_RADIUS");
                int radiusReverse = (Integer) animation.getAnimatedValue(
                        "ANIMATION_RADIUS_REVERSE");
                int stroke = (Integer) animation.getAnimatedValue(
                        "ANIMATION_STROKE");
                int strokeReverse = (Integer) animation.getAnimatedValue(
                        "ANIMATION_STROKE_REVERSE");
                // The fill case writes into the owner's strokeValue field, which holds a
                // FillAnimationValue, not into a generic value field.
                com.rd.animation.data.type.FillAnimationValue fillValue = fillAnimation.strokeValue;
                fillValue.color = fillColor;
                fillValue.colorReverse = fillColorReverse;
                fillValue.radius = radius;
                fillValue.radiusReverse = radiusReverse;
                fillValue.stroke = stroke;
                fillValue.strokeReverse = strokeReverse;
                UpdateListener fillListener = fillAnimation.listener;
                if (fillListener != null) {
                    fillListener.onValueUpdated(fillValue);
                }
                break;
            case 5:
                com.rd.animation.type.ScaleAnimation scaleAnimation = (com.rd.animation.type.ScaleAnimation) owner;
                // Like the fill case without radius and stroke, four named properties must be
                // present: color and scale, each with its reverse.
                int scaleColor = (Integer) animation.getAnimatedValue(
                        "ANIMATION_COLOR");
                int scaleColorReverse = (Integer) animation.getAnimatedValue(
                        "ANIMATION_COLOR_REVERSE");
                int scale = (Integer) animation.getAnimatedValue(
                        "ANIMATION_SCALE");
                int scaleReverse = (Integer) animation.getAnimatedValue(
                        "ANIMATION_SCALE_REVERSE");
                com.rd.animation.data.type.ScaleAnimationValue scaleValue = scaleAnimation.scaleValue;
                scaleValue.color = scaleColor;
                scaleValue.colorReverse = scaleColorReverse;
                scaleValue.scale = scale;
                scaleValue.scaleReverse = scaleReverse;
                UpdateListener scaleListener = scaleAnimation.listener;
                if (scaleListener != null) {
                    scaleListener.onValueUpdated(scaleValue);
                }
                break;
            case 6:
                animations.ValueAnimation coordinateAnimation = (animations.ValueAnimation) owner;
                // Only the forward coordinate is read. The reverse property, if the animator has
                // one, is ignored in this case.
                int coordinate = (Integer) animation.getAnimatedValue(
                        "ANIMATION_COORDINATE");
                com.rd.animation.data.type.SlideAnimationValue coordinateValue = (com.rd.animation.data.type.SlideAnimationValue) coordinateAnimation.value;
                coordinateValue.coordinate = coordinate;
                UpdateListener coordinateListener = coordinateAnimation.listener;
                if (coordinateListener != null) {
                    coordinateListener.onValueUpdated(coordinateValue);
                }
                break;
            case 7:
                animations.ValueAnimation rangeAnimation = (animations.ValueAnimation) owner;
                int rangeStart = (Integer) animation.getAnimatedValue(
                        "ANIMATION_COORDINATE");
                int rangeEnd = (Integer) animation.getAnimatedValue(
                        "ANIMATION_COORDINATE_REVERSE");
                com.rd.animation.data.type.SwapAnimationValue rangeValue = (com.rd.animation.data.type.SwapAnimationValue) rangeAnimation.value;
                rangeValue.coordinate = rangeStart;
                rangeValue.coordinateReverse = rangeEnd;
                UpdateListener rangeListener = rangeAnimation.listener;
                if (rangeListener != null) {
                    rangeListener.onValueUpdated(rangeValue);
                }
                break;
        }
    }
}
