/*
 * Plain mutable holder of six strings (aName, aEmail, aPhone, aAday, aCard and url), each with a
 * getter and setter. AdayAdapter shows name, email and aAday as row text and passes aCard to
 * Picasso as the image to load.
 */
package website.growthhacker.bsuite.Model;

public class Aday {
    private String aName, aEmail, aPhone, aAday, aCard, url;

    /**
     * All six fields stay null until their setters run, so readers must cope with null values.
     */
    public Aday() {

    }

    /**
     * Stores each argument unchanged, with no trimming or null checks.
     */
    public Aday(String aName, String aEmail, String aPhone, String aAday, String aCard, String url) {
        this.aName = aName;
        this.aEmail = aEmail;
        this.aPhone = aPhone;
        this.aAday = aAday;
        this.aCard = aCard;
        this.url = url;


    }

    public String getaName() {
        return aName;
    }

    public void setaName(String aName) {
        this.aName = aName;
    }


    public void setaEmail(String aEmail) {
        this.aEmail = aEmail;
    }

    public String getaEmail() {
        return aEmail;
    }

    public void setaPhone(String aPhone) {
        this.aPhone = aPhone;
    }

    public String getaPhone() {

        return aPhone;
    }

    public void setaAday(String aAday) {
        this.aAday = aAday;
    }

    public String getaAday() {

        return aAday;
    }

    public void setaCard(String aCard) {
        this.aCard = aCard;
    }

    public String getaCard() {

        return aCard;
    }

    public String getUrl() {

        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
