/*
 * Runs a list of text actions after the input's text changes. afterTextChanged hands each action,
 * together with the input's current text, the input view, the div view and the resolver, to
 * ActionDialogBuilder.handleTextChange. The before and on callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import actions.ActionDialogBuilder;
import binding.DivView;
import expression.ExpressionResolver;
import input.TextAction;
import widget.InputView;

import java.util.ArrayList;
import java.util.List;

public final class TextChangeListener implements TextWatcher {
    public final ExpressionResolver expressionContext;
    public final List<TextAction> items;
    public final ActionDialogBuilder owner;
    public final InputView textView;
    public final DivView viewState;

    /**
     * Keeps the given list itself rather than a copy, so later changes to that list change which
     * actions run.
     */
    public TextChangeListener(ArrayList arrayList, ActionDialogBuilder owner, InputView inputView, DivView divView, ExpressionResolver expressionResolver) {
        this.items = arrayList;
        this.owner = owner;
        this.textView = inputView;
        this.viewState = divView;
        this.expressionContext = expressionResolver;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A null editable skips every action.
        if (editable == null) {
            return;
        }
        for (TextAction action : this.items) {
            // The text is read from the input again for each action, so if one action changes the
            // input's text, the actions after it receive the new text.
            String str = String.valueOf(this.textView.getText());
            DivView divView = this.viewState;
            ExpressionResolver expressionResolver = this.expressionContext;
            ActionDialogBuilder owner = this.owner;
            ActionDialogBuilder.handleTextChange(owner, action, str, this.textView, divView, expressionResolver);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
