/*
 * Callbacks for the two language choices and one general click.
 */
package com.wellatro.reservodelegate.Interfaces;

public interface ClickEventsInterface {
    void onSelectEnglishLangListener();
    void onSelectArabicLanguage();
    void onClickListener();
}
