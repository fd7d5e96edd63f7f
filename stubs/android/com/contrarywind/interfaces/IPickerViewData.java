// Stand-in for Android-PickerView's wheelview IPickerViewData (not on Maven Central): the text a picker shows for an item.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
