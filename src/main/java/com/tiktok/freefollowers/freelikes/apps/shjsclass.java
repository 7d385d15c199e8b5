/*
 * Plain mutable holder of seven string values, each read and written through its own getter and
 * setter with no checks or shared logic.
 */
package com.tiktok.freefollowers.freelikes.apps;

public class shjsclass {

    /**
     * Every field starts as null until its setter runs.
     */
    private String perm;
    private String intr;
    private String bnr;
    private String fkbnrimg;
    private String fkbnrlink;
    private String strapp;
    private String statut;

    public String getPerm() {
        return perm;
    }

    /**
     * Setters store the given reference as is, accepting null or empty strings; a later call
     * overwrites the earlier value.
     */
    public void setPerm(String perm) {
        this.perm = perm;
    }

    public String getIntr() {
        return intr;
    }

    public void setIntr(String intr) {
        this.intr = intr;
    }

    public String getBnr() {
        return bnr;
    }

    public void setBnr(String bnr) {
        this.bnr = bnr;
    }

    public String getFkbnrimg() {
        return fkbnrimg;
    }

    public void setFkbnrimg(String fkbnrimg) {
        this.fkbnrimg = fkbnrimg;
    }

    public String getFkbnrlink() {
        return fkbnrlink;
    }

    public void setFkbnrlink(String fkbnrlink) {
        this.fkbnrlink = fkbnrlink;
    }

    public String getStrapp() {
        return strapp;
    }

    public void setStrapp(String strapp) {
        this.strapp = strapp;
    }

    /**
     * Getters return the stored reference unchanged.
     */
    public String getStatut() {
        return statut;
    }

    public void setStatut(String statut) {
        this.statut = statut;
    }
}
