package app.lease.order.city;

import java.util.List;

/**
 * A province with its cities, or a city (no cities of its own), from the app's city data file.
 */
public class CityModel {
    public String name;
    public List<CityModel> cities;

    public String getName() {
        return name;
    }

    public List<CityModel> getCities() {
        return cities;
    }
}
