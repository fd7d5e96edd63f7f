/*
 * Holds observable state for a shared toolbar: title, right-side text or icon, back icon, divider
 * line, colours and sizes, plus click commands bound from the layout. Setters write to observables
 * the binding watches, so the views update without being touched directly. Right text and right
 * icon are kept mutually exclusive: setting or showing one hides the other, while hiding one
 * leaves the other unchanged. Subclasses override rightTextOnClick and rightIconOnClick to react
 * to taps, and the back command calls finish from the base view model.
 */
package com.pu.resources;

import android.app.Application;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import pu.school.xu.base.BaseModel;
import pu.school.xu.base.BaseViewModel;
import pu.school.xu.binding.command.BindingAction;
import pu.school.xu.binding.command.BindingCommand;

/**
 * 约定：
 * 设置了RIGHTTEXT后，RIGHTICON将被隐藏；
 * 设置了RIGHTICON，RIGHTTEXT将被隐藏
 */
public class ToolbarViewModel<M extends BaseModel>  extends BaseViewModel<M> {
    public ObservableField<String> titleText = new ObservableField<>("");
    /**
     * This default label is only shown once the right-text visibility becomes VISIBLE, because it
     * starts out GONE.
     */
    public ObservableField<String> rightText = new ObservableField<>("更多");

    /**
     * These colours start at 0, which is a transparent colour int, until the constructor fills
     * them from resources.
     */
    public ObservableInt rightTextColor = new ObservableInt();
    public ObservableInt titleTextColor = new ObservableInt();
    public ObservableInt bgColor = new ObservableInt();
    public ObservableInt titleTextSize = new ObservableInt(18);
    public ObservableInt rightTextSize = new ObservableInt(14);

    //右边图标
    public ObservableInt rightIcon = new ObservableInt(R.mipmap.more_icon);
    public ObservableInt backIcon = new ObservableInt(R.mipmap.back_icon);

    /**
     * The right text and right icon both start hidden, while the back icon and divider start
     * visible.
     */
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.GONE);
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.GONE);
    public ObservableInt leftIconVisibleObservable  = new ObservableInt(View.VISIBLE);
    public ObservableInt lineVisibleObservable = new ObservableInt(View.VISIBLE);

    public ToolbarViewModel(Application application) {
        // Chains to the two-argument constructor with a null model.
        this(application, null);
    }

    public ToolbarViewModel(Application application, M model) {
        super(application,model);
        // Colours are resolved against the application here; without this step the text and
        // background would stay transparent.
        bgColor.set(ContextCompat.getColor(application, R.color.white));
        rightTextColor.set(ContextCompat.getColor(application, R.color.black_333));
        titleTextColor.set(ContextCompat.getColor(application, R.color.black_333));
    }

    public void setTitleText(String string) {
        titleText.set(string);
    }

    public void setRightText(String rightText) {
        // Example: setRightIcon(x) followed by setRightText("Save") leaves only the text showing.
        rightTextVisibleObservable.set(View.VISIBLE);
        rightIconVisibleObservable.set(View.GONE);
        this.rightText.set(rightText);
    }

    public void setRightTextSize(int size) {
        rightTextSize.set(size);
    }

    public void setTitleTextSize(int size) {
        titleTextSize.set(size);
    }

    public void setTitleTextColor(int color) {
        titleTextColor.set(color);
    }

    public void setBg(int color) {
        bgColor.set(color);
    }

    public void setRightTextColor(int color) {
        rightTextColor.set(color);
    }

    public void setRightIcon(int icon) {
        // The reverse of setRightText: the icon shows and the text is hidden.
        rightTextVisibleObservable.set(View.GONE);
        rightIconVisibleObservable.set(View.VISIBLE);
        this.rightIcon.set(icon);
    }

    public void setLeftIcon(int icon) {
        this.backIcon.set(icon);
    }

    public void setRightTextVisible(int visibility) {
        this.rightTextVisibleObservable.set(visibility);
        // Only VISIBLE affects the other element. Passing GONE leaves the icon as it is, so both
        // can end up hidden.
        if (visibility == View.VISIBLE) {
            rightIconVisibleObservable.set(View.GONE);
        }
    }

    public void setRightIconVisible(int visibility) {
        this.rightIconVisibleObservable.set(visibility);
        // Same rule in reverse: showing the icon hides the text, and hiding it leaves the text
        // alone.
        if (visibility == View.VISIBLE) {
            rightTextVisibleObservable.set(View.GONE);
        }
    }

    public void setLeftIconVisible(int visibility) {
        this.leftIconVisibleObservable.set(visibility);
    }

    public void setLineVisible(int visibility) {
        this.lineVisibleObservable.set(visibility);
    }

    //返回键按钮的点击事件
    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Calls the base view model's finish when the back icon is tapped.
            finish();
        }
    });

    //右边文字点击事件
    public BindingCommand rightTextOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Delegates to the overridable no-argument method, so subclasses change the behaviour
            // by overriding it rather than replacing the command.
            rightTextOnClick();
        }
    });

    //右边图标点击事件
    public BindingCommand rightIconOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightIconOnClick();
        }
    });

    /**
     * Empty hook for right-text taps; a subclass overrides it to act.
     */
    public  void rightTextOnClick(){

    };

    /**
     * The commands above call only the no-argument overload, so overriding this one does not react
     * to taps through the binding.
     */
    public void rightTextOnClick(View.OnClickListener listener){

    };

    /**
     * Empty hook for right-icon taps, reached through rightIconOnClick.
     */
    public void rightIconOnClick(){

    };
}
