// Small working replacement for the anywheresoftware.b4a runtime: a button is a label that takes clicks.
package anywheresoftware.b4a.objects;

public class ButtonWrapper extends LabelWrapper {
}
