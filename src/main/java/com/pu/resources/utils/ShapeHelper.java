/*
 * Builds Android drawables in code: plain and rounded rectangles, circles, solid or gradient fills
 * with solid or dashed borders, tinted copies of resource drawables, and state-dependent
 * selectors. Each builder creates a new GradientDrawable or StateListDrawable per call and keeps
 * no state, so the only shared data is the lazily created singleton. String colors go through
 * Color.parseColor, which throws IllegalArgumentException on text it cannot parse. Only the tint
 * methods catch that, falling back to the untinted image. Drawables from these builders can be
 * passed as the active and normal entries of the selector methods.
 */
package com.pu.resources.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.pu.resources.CommonApplication;

public class ShapeHelper {

    /**
     * Declared volatile so a thread that sees a non-null value in the unsynchronized first check
     * also sees the fully constructed object.
     */
    private volatile static ShapeHelper instance = null;

    /**
     * Double-checked locking takes the lock only while instance is still null. The second check
     * inside it stops two racing threads from each creating an object.
     */
    public static ShapeHelper getInstance() {
        if (instance == null) {
            synchronized (ShapeHelper.class) {
                if (instance == null)
                    instance = new ShapeHelper();
            }
            return instance;
        }
        return instance;
    }

    public GradientDrawable drawShape(String color) {

        // 新建GradientDrawable
        GradientDrawable drawable = new GradientDrawable();
        // No shape, radius or size is set, so the result is a plain rectangle filling whatever
        // bounds it is given; color takes forms such as "#RRGGBB" or "#AARRGGBB".
        drawable.setColor(Color.parseColor(color));
        return drawable;
    }

    /**
     * Both color strings are parsed here, so either one that Color.parseColor rejects throws
     * IllegalArgumentException out of this method; borderWidth is in pixels.
     */
    public GradientDrawable drawShape(String backgroundColor, String borderColor, int borderWidth) {

        // 新建GradientDrawable
        GradientDrawable drawable = new GradientDrawable();

        // 设置矩形边框的宽度和颜色
        drawable.setStroke(borderWidth, Color.parseColor(borderColor));

        // 设置GradientDrawable的填充色
        drawable.setColor(Color.parseColor(backgroundColor));

        return drawable;
    }

    /**
     * All values are already resolved: radius and borderWidth are in pixels, and selectColor and
     * borderColor are packed ARGB ints, so nothing here can fail on parsing.
     */
    public GradientDrawable drawShape(int radius, int selectColor, int borderColor, int borderWidth) {

        // 新建GradientDrawable
        GradientDrawable drawable = new GradientDrawable();

        // 设置GradientDrawable的圆角
        drawable.setCornerRadius(radius);

        // 设置矩形边框的宽度和颜色
        drawable.setStroke(borderWidth, borderColor);

        // 设置GradientDrawable的填充色
        drawable.setColor(selectColor);
        return drawable;
    }

    public GradientDrawable drawShape(int radius, String color) {

        // 新建GradientDrawable
        GradientDrawable drawable = new GradientDrawable();
        // RECTANGLE is the GradientDrawable default, so this call only makes the shape explicit;
        // setCornerRadius then rounds all four corners equally.
        drawable.setShape(GradientDrawable.RECTANGLE);

        // 设置GradientDrawable的圆角
        drawable.setCornerRadius(radius);

        // 设置GradientDrawable的填充色
        drawable.setColor(Color.parseColor(color));
        return drawable;
    }

    public GradientDrawable drawShape(int radius, int color) {

        // 新建GradientDrawable
        GradientDrawable drawable = new GradientDrawable();
        // Same as the String overload, but color is already an ARGB int, so no parsing step can
        // throw.
        drawable.setShape(GradientDrawable.RECTANGLE);
        // 设置GradientDrawable的圆角
        drawable.setCornerRadius(radius);
        // 设置GradientDrawable的填充色
        drawable.setColor(color);
        return drawable;
    }

    /**
     * 画一个圆角矩形，各种属性自定义
     *
     * @param color       原始背景颜色
     * @param radius      弧度
     * @param strokeColor 边框颜色，为空时不画边框
     * @param strokeWidth 边框宽度
     * @return 画好的Drawable
     */
    public GradientDrawable drawShape(int radius, String color, String strokeColor, int strokeWidth) {
        // 新建GradientDrawable
        GradientDrawable drawable = new GradientDrawable();
        // 设置GradientDrawable的圆角
        drawable.setCornerRadius(radius);
        // TextUtils.isEmpty treats null and "" alike, so either one skips the border and
        // strokeWidth is then ignored; the fill color is still parsed and must be valid.
        if (!TextUtils.isEmpty(strokeColor)) {
            // 设置矩形边框的宽度和颜色
            drawable.setStroke(strokeWidth, Color.parseColor(strokeColor));
        }
        // 设置GradientDrawable的填充色
        drawable.setColor(Color.parseColor(color));
        return drawable;
    }

    /**
     * 画一个圆角矩形，各种属性自定义
     *
     * @param color       原始背景颜色
     * @param radius      弧度
     * @param strokeColor 边框颜色，为空时不画边框
     * @param strokeWidth 边框宽度
     * @return 画好的Drawable
     */
    public GradientDrawable drawShape(int radius, int color, String strokeColor, int strokeWidth) {
        // 新建GradientDrawable
        GradientDrawable drawable = new GradientDrawable();
        // 设置GradientDrawable的圆角
        drawable.setCornerRadius(radius);
        // An empty or null strokeColor means no border; only the border color is parsed, because
        // the fill is already an int.
        if (!TextUtils.isEmpty(strokeColor)) {
            // 设置矩形边框的宽度和颜色
            drawable.setStroke(strokeWidth, Color.parseColor(strokeColor));
        }
        // 设置GradientDrawable的填充色
        drawable.setColor(color);
        return drawable;
    }

    /**
     * 画一个圆形
     *
     * @param bgColor 背景颜色
     * @param size    宽高
     * @return 画好的Drawable
     */
    public GradientDrawable drawShapeCircle(int bgColor, int size) {
        // 新建GradientDrawable
        GradientDrawable drawable = new GradientDrawable();
        // setSize only fixes the intrinsic width and height. A radius of size is at least half the
        // side, and GradientDrawable limits the radius to half the shorter side, so equal width
        // and height draw a full circle; e.g. size 40 gives a 40x40 disc.
        drawable.setSize(size, size);
        drawable.setCornerRadius(size);
        drawable.setColor(bgColor);
        return drawable;
    }

    /**
     * 画一个圆形
     *
     * @param bgColor 背景颜色
     * @param size    宽高
     * @return 画好的Drawable
     */
    public GradientDrawable drawShapeCircle(String bgColor, int size) {
        // 新建GradientDrawable
        GradientDrawable drawable = new GradientDrawable();
        // Same circle as the int overload, with bgColor parsed first, so an unparseable string
        // throws.
        drawable.setSize(size, size);
        drawable.setCornerRadius(size);
        drawable.setColor(Color.parseColor(bgColor));
        return drawable;
    }

    /**
     * 动态修改drawable颜色，支持mipmap
     *
     * @param resourceId
     * @param color
     * @return
     */
    public Drawable GetTintDrawable(int resourceId, int color) {
        // The resource is loaded through the application context, then wrapped for tinting and
        // mutated so the tint lives in this drawable's own state rather than in state shared with
        // other drawables from the same resource. If any step throws, the stack trace is printed
        // and the resource is loaded again without tint, so callers get an image in its original
        // colors instead of an exception.
        Drawable drawable;
        try {
            Context context = CommonApplication.getInstance();
            drawable = ContextCompat.getDrawable(context, resourceId);
            drawable = DrawableCompat.wrap(drawable).mutate();
            DrawableCompat.setTintList(drawable, ColorStateList.valueOf(color));
        } catch (Exception e) {
            e.printStackTrace();
            drawable = CommonApplication.getInstance().getResources().getDrawable(resourceId);
        }
        return drawable;
    }

    /**
     * 动态修改drawable颜色，支持mipmap
     *
     * @param resourceId
     * @param colorRes
     * @return
     */
    public Drawable GetTintDrawableColorRes(int resourceId, int colorRes) {
        Drawable drawable;
        try {
            Context context = CommonApplication.getInstance();
            drawable = ContextCompat.getDrawable(context, resourceId);
            drawable = DrawableCompat.wrap(drawable).mutate();
            // colorRes names a color resource, possibly a state list, so the tint can change with
            // the view's state rather than being one fixed color.
            DrawableCompat.setTintList(drawable, ContextCompat.getColorStateList(CommonApplication.getInstance(), colorRes));
        } catch (Exception e) {
            e.printStackTrace();
            drawable = CommonApplication.getInstance().getResources().getDrawable(resourceId);
        }
        return drawable;
    }

    /**
     * 动态修改drawable颜色，支持mipmap
     *
     * @param resourceId
     * @param color
     * @return
     */
    public Drawable GetTintDrawable(int resourceId, String color) {
        Drawable drawable;
        try {
            Context context = CommonApplication.getInstance();
            drawable = ContextCompat.getDrawable(context, resourceId);
            drawable = DrawableCompat.wrap(drawable).mutate();
            // A color string that Color.parseColor rejects throws here and lands in the catch,
            // which returns the untinted resource.
            DrawableCompat.setTintList(drawable, ColorStateList.valueOf(Color.parseColor(color)));
        } catch (Exception e) {
            e.printStackTrace();
            drawable = CommonApplication.getInstance().getResources().getDrawable(resourceId);
        }
        return drawable;
    }

    /**
     * 动态修改drawable颜色，支持mipmap
     *
     * @param drawable
     * @param color
     * @return
     */
    public Drawable GetTintDrawable(Drawable drawable, String color) {
        // Tints a drawable the caller already holds. On failure the same object is returned
        // unchanged, so the result alone does not show whether the tint was applied.
        try {
            Drawable tintDrawable = DrawableCompat.wrap(drawable).mutate();
            DrawableCompat.setTintList(tintDrawable, ColorStateList.valueOf(Color.parseColor(color)));
            return tintDrawable;
        } catch (Exception e) {
            e.printStackTrace();
            return drawable;
        }
    }

    /**
     * Single solid fill with equal rounding on all four corners and no stroke.
     */
    public GradientDrawable createSingleDrawableNoBorder(float cornerRadius, int bgColor) {
        GradientDrawable tempDrawable = new GradientDrawable();
        tempDrawable.setCornerRadius(cornerRadius);
        tempDrawable.setColor(bgColor);
        return tempDrawable;
    }

    /**
     * bgColor gives the gradient stops in order, and gradientType takes GradientDrawable constants
     * such as LINEAR_GRADIENT; the orientation sets the direction of a linear gradient.
     */
    public GradientDrawable createMixDrawableNoBorder(float cornerRadius, int[] bgColor, int gradientType, GradientDrawable.Orientation orientation) {
        GradientDrawable tempDrawable = new GradientDrawable();
        tempDrawable.setCornerRadius(cornerRadius);
        tempDrawable.setGradientType(gradientType);
        tempDrawable.setOrientation(orientation);
        tempDrawable.setColors(bgColor);
        return tempDrawable;
    }

    /**
     * Same as createSingleDrawableNoBorder plus a solid border borderWidth pixels wide.
     */
    public GradientDrawable createSingleDrawableFillBorder(float cornerRadius, int borderWidth, int borderColor, int bgColor) {
        GradientDrawable tempDrawable = new GradientDrawable();
        tempDrawable.setCornerRadius(cornerRadius);
        tempDrawable.setStroke(borderWidth, borderColor);
        tempDrawable.setColor(bgColor);
        return tempDrawable;
    }

    public GradientDrawable createMixDrawableFillBorder(float cornerRadius, int borderWidth, int borderColor, int[] bgColor, int gradientType, GradientDrawable.Orientation orientation) {
        GradientDrawable tempDrawable = new GradientDrawable();
        tempDrawable.setCornerRadius(cornerRadius);
        tempDrawable.setStroke(borderWidth, borderColor);
        tempDrawable.setGradientType(gradientType);
        tempDrawable.setOrientation(orientation);
        tempDrawable.setColors(bgColor);
        return tempDrawable;
    }

    /**
     * dashWidth and dashGap are the lengths of each dash and each gap along the border; e.g. 6 and
     * 4 give a 6-pixel dash every 10 pixels.
     */
    public GradientDrawable createSingleDrawableDashBorder(float cornerRadius, int borderWidth, int borderColor, float dashWidth, float dashGap, int bgColor) {
        GradientDrawable tempDrawable = new GradientDrawable();
        tempDrawable.setCornerRadius(cornerRadius);
        tempDrawable.setStroke(borderWidth, borderColor, dashWidth, dashGap);
        tempDrawable.setColor(bgColor);
        return tempDrawable;
    }

    public GradientDrawable createMixDrawableDashBorder(float cornerRadius, int borderWidth, int borderColor, float dashWidth, float dashGap, int[] bgColor, int gradientType, GradientDrawable.Orientation orientation) {
        GradientDrawable tempDrawable = new GradientDrawable();
        tempDrawable.setCornerRadius(cornerRadius);
        tempDrawable.setStroke(borderWidth, borderColor, dashWidth, dashGap);
        tempDrawable.setGradientType(gradientType);
        tempDrawable.setOrientation(orientation);
        tempDrawable.setColors(bgColor);
        return tempDrawable;
    }

    /**
     * Fixed to a linear gradient running left to right, so the first color of bgColor sits at the
     * left edge.
     */
    public GradientDrawable createNomalMixDrawableFillBorder(float cornerRadius, int borderWidth, int borderColor, int[] bgColor) {
        GradientDrawable tempDrawable = new GradientDrawable();
        tempDrawable.setCornerRadius(cornerRadius);
        tempDrawable.setStroke(borderWidth, borderColor);
        tempDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        tempDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        tempDrawable.setColors(bgColor);
        return tempDrawable;
    }

    /**
     * 画一个圆角矩形，四个角可分别设置
     */
    public GradientDrawable createDrawable(float leftTopRadius, float rightTopRadius, float rightBottomRadius, float leftBottomRadius, @ColorInt int color) {
        GradientDrawable tempDrawable = new GradientDrawable();
        // setCornerRadii expects eight values, an x and a y radius per corner in the order
        // top-left, top-right, bottom-right, bottom-left, so each argument is written twice; e.g.
        // (8, 8, 0, 0) rounds only the top corners.
        float[] radianArray = new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius, rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius};
        tempDrawable.setCornerRadii(radianArray);
        tempDrawable.setColor(color);
        return tempDrawable;
    }

    /**
     * 画一个圆角背景，可设置描边（实线或虚线）和渐变
     */
    public GradientDrawable createDrawable(float leftTopRadius, float rightTopRadius, float rightBottomRadius, float leftBottomRadius, int borderWidth, @ColorInt int borderColor, float dashWidth, float dashGap, int gradientType,
                                           GradientDrawable.Orientation orientation, @ColorInt int... bgColor) {
        GradientDrawable tempDrawable = new GradientDrawable();
        float[] radianArray = new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius, rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius};
        tempDrawable.setCornerRadii(radianArray);
        // A negative borderWidth skips the stroke entirely. The dashed form is used only when
        // dashWidth and dashGap are both positive; otherwise the border is solid.
        if (borderWidth >= 0) {
            if (dashWidth <= 0 || dashGap <= 0) {
                tempDrawable.setStroke(borderWidth, borderColor);
            } else {
                tempDrawable.setStroke(borderWidth, borderColor, dashWidth, dashGap);
            }
        }
        // A gradientType of -1 and a null orientation both leave the GradientDrawable defaults in
        // place.
        if (-1 != gradientType) {
            tempDrawable.setGradientType(gradientType);
        }
        if (null != orientation) {
            tempDrawable.setOrientation(orientation);
        }
        // Exactly one color gives a solid fill, and any other count goes to setColors as gradient
        // stops; bgColor must not be null because its length is read.
        if (1 == bgColor.length) {
            tempDrawable.setColor(bgColor[0]);
        } else {
            tempDrawable.setColors(bgColor);
        }
        return tempDrawable;
    }

    /**
     * 画selector
     */
    public StateListDrawable createStateListDrawable(Drawable activeDrawable, Drawable normalDrawable, boolean checkedOrPressed) {
        // checkedOrPressed picks the single state the selector reacts to: true uses state_checked,
        // false uses state_pressed.
        int state_type;
        if (checkedOrPressed) {
            state_type = android.R.attr.state_checked;
        } else {
            state_type = android.R.attr.state_pressed;
        }
        StateListDrawable tempStateListDrawable = new StateListDrawable();
        tempStateListDrawable.addState(new int[]{state_type}, activeDrawable);
        // A negative attribute id matches when that state is absent, so exactly one of the two
        // entries applies at any time.
        tempStateListDrawable.addState(new int[]{-state_type}, normalDrawable);
        return tempStateListDrawable;
    }

    /**
     * 画selector
     * 点击状态变色
     *
     * @param context       上下文
     * @param normalResId   正常资源
     * @param pressedResId  点击资源
     * @param focusedResId  获取焦点资源
     * @return
     */
    public static StateListDrawable makeSelector(Context context, int normalResId, int pressedResId, int focusedResId) {

        StateListDrawable bg = new StateListDrawable();
        Drawable normal = context.getResources().getDrawable(normalResId);
        Drawable pressed = context.getResources().getDrawable(pressedResId);
        Drawable focused = context.getResources().getDrawable(focusedResId);
        // StateListDrawable uses the first entry whose states all match, so order matters.
        // Hovered, selected, checked and pressed all show the pressed drawable, and focused is
        // used only when none of those hold. The empty spec matches anything, so it must stay last
        // as the fallback to normal.
        bg.addState(new int[]{android.R.attr.state_hovered}, pressed);
        bg.addState(new int[]{android.R.attr.state_selected}, pressed);
        bg.addState(new int[]{android.R.attr.state_checked}, pressed);
        bg.addState(new int[]{android.R.attr.state_pressed}, pressed);
        bg.addState(new int[]{android.R.attr.state_focused}, focused);
        bg.addState(new int[]{}, normal);

        return bg;
    }

    /**
     * 画selector
     * 点击状态变色
     *
     * @param normal       正常资源
     * @param pressed      点击资源
     * @param focused       获取焦点资源
     * @return
     */
    public static StateListDrawable makeSelector(Drawable normal, Drawable pressed, Drawable focused) {

        // Same state order and fallback as the resource-id overload, with the drawables passed in
        // directly; one pressed drawable serves four states.
        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{android.R.attr.state_hovered}, pressed);
        bg.addState(new int[]{android.R.attr.state_selected}, pressed);
        bg.addState(new int[]{android.R.attr.state_checked}, pressed);
        bg.addState(new int[]{android.R.attr.state_pressed}, pressed);
        bg.addState(new int[]{android.R.attr.state_focused}, focused);
        bg.addState(new int[]{}, normal);

        return bg;
    }
}
