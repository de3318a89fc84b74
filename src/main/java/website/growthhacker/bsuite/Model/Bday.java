/*
 * Plain mutable holder of six strings (cName, cEmail, cPhone, cBday, cCard and url), each with a
 * getter and setter. BdayAdapter shows name, email and cBday as row text and passes cCard to
 * Picasso as the image to load.
 */
package website.growthhacker.bsuite.Model;

public class Bday {
    private String cName, cEmail, cPhone, cBday, cCard, url;

    /**
     * All fields stay null until their setters run.
     */
    public Bday() {

    }

    /**
     * Copies cName, cEmail, cPhone, cBday, cCard and url into their fields unchanged, with no
     * checks or conversion.
     */
    public Bday(String cName, String cEmail, String cPhone, String cBday, String cCard, String url, String cAge, int noCard) {
        this.cName = cName;
        this.cEmail = cEmail;
        this.cPhone = cPhone;
        this.cBday = cBday;
        this.cCard = cCard;
        this.url = url;


    }

    public String getcName() {
        return cName;
    }

    public void setcName(String cName) {
        this.cName = cName;
    }


    public void setcEmail(String cEmail) {
        this.cEmail = cEmail;
    }

    public String getcEmail() {
        return cEmail;
    }

    public void setcPhone(String cPhone) {
        this.cPhone = cPhone;
    }

    public String getcPhone() {

        return cPhone;
    }

    public void setcBday(String cBday) {
        this.cBday = cBday;
    }

    public String getcBday() {

        return cBday;
    }

    public void setcCard(String cCard) {
        this.cCard = cCard;
    }

    public String getcCard() {

        return cCard;
    }

    public String getUrl() {

        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
