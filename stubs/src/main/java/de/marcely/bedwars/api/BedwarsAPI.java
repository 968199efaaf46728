// Stand-in.
package de.marcely.bedwars.api;

public class BedwarsAPI {

    static GameAPI gameAPI;

    public static GameAPI getGameAPI() {
        return gameAPI;
    }
}
