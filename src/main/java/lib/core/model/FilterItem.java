package lib.core.model;

/**
 * An item of AdManager.imageItems.
 */
public class FilterItem {
}
