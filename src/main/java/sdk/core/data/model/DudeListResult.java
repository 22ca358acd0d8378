package sdk.core.data.model;

import java.util.List;

import ixbezo.bananaone.data.model.DudeModel;

/** The house ("Dude") ads, parsed from the owner-ads JSON kept in AppPrefs. */
public class DudeListResult {
    /**
     * Null when the JSON has no models field.
     */
    public List<DudeModel> models;
}
