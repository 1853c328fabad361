/*
 * Holds five String values, Title, Img, ID, EPS and Embed, set by the constructor or setters and
 * returned unchanged by the getters, with no checks on null or empty input.
 */
package com.dalbetro.chinesedramaapp.Model;

public class ViewModel {
   private String Title;
   private String Img;
   private String ID;
   private String EPS;
   private String Embed;



    /**
     * All five fields stay null until their setters run.
     */
    public ViewModel() {
    }


    /**
     * Takes the five Strings in field order; a swapped pair still compiles, so call sites must
     * keep this order.
     */
    public ViewModel(String title, String img,String ID,String eps,String embed) {
        this.Title = title;
        this.Img = img;
        this.ID = ID;
        this.EPS = eps;
        this.Embed = embed;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        Img = img;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getEPS() {
        return EPS;
    }

    public void setEPS(String EPS) {
        this.EPS = EPS;
    }

    public String getEmbed() {
        return Embed;
    }

    public void setEmbed(String embed) {
        Embed = embed;
    }


}
