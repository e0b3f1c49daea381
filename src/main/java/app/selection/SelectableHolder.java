package app.selection;

/* Marks the view holders whose rows take part in selection. */
public interface SelectableHolder {
}
