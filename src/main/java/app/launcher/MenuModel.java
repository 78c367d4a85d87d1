package app.launcher;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

import java.util.AbstractList;
import java.util.List;

/** A menu being built and shown (an androidx MenuBuilder), with its items as a list. */
public class MenuModel extends MenuBuilder {
    public final List items = new AbstractList() {
        @Override
        public Object get(int index) {
            return getItem(index);
        }

        @Override
        public int size() {
            return MenuModel.this.size();
        }
    };

    public MenuModel(Context context) {
        super(context);
    }
}
