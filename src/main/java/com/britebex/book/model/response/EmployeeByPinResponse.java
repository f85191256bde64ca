/*
 * Holds the employee record that a PIN lookup returns. It offers only getters, so every field is
 * filled from outside the constructor. The nested LocationAccess lists the locations the employee
 * may use.
 */
package com.britebex.book.model.response;

import java.util.ArrayList;
import java.util.List;

/**
 * The employee that api/employee/pin finds for an entered PIN, with the locations they may use.
 */
public class EmployeeByPinResponse {
    private String id;
    private String firstName;
    private String lastName;
    private String address;
    private String city;
    private String state;
    private String zip;
    private String cellPhone;
    private String title;
    private String pinNumber;
    private String homeLocationId;
    /**
     * This defaults to false if the response does not set it.
     */
    private boolean status;
    private String titleId;
    /**
     * This defaults to 0 if the response does not set it.
     */
    private int noteBadgeCount;
    private String email;
    private boolean guestUser;
    /**
     * Starts as an empty list, so getLocations returns an empty list rather than null unless
     * something replaces the field.
     */
    private List<LocationAccess> locations = new ArrayList<>();

    public String getId() { return id; }
    public String getFirstName() { return firstName; }
    public String getLastName() { return lastName; }
    public String getAddress() { return address; }
    public String getCity() { return city; }
    public String getState() { return state; }
    public String getZip() { return zip; }
    public String getCellPhone() { return cellPhone; }
    public String getTitle() { return title; }
    public String getPinNumber() { return pinNumber; }
    public String getHomeLocationId() { return homeLocationId; }
    public boolean isStatus() { return status; }
    public String getTitleId() { return titleId; }
    public int getNoteBadgeCount() { return noteBadgeCount; }
    public String getEmail() { return email; }
    public boolean isGuestUser() { return guestUser; }
    public List<LocationAccess> getLocations() { return locations; }

    /**
     * One location the employee has access to.
     */
    public static class LocationAccess {
        /**
         * Each entry carries its own id together with the employee id and the location id it
         * links.
         */
        private String id;
        private String empId;
        private String locationId;

        public String getId() { return id; }
        public String getEmpId() { return empId; }
        public String getLocationId() { return locationId; }
    }
}
